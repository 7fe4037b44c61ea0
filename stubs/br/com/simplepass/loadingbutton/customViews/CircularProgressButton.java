// Stand-in for the loading button (br.com.simplepass:loading-button-android), not served here: a
// Button that, while loading, hides its text and spins a progress arc; doneLoadingAnimation fills
// it with a colour and an icon; revertAnimation gives back the text and then runs the listener.
package br.com.simplepass.loadingbutton.customViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CircularProgressButton extends AppCompatButton {
    private enum State { IDLE, PROGRESS, DONE }

    private State state = State.IDLE;
    private CharSequence savedText;
    private int doneColor;
    private Bitmap doneIcon;
    private float sweepStart;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Hides the text and shows the spinning progress until done or reverted. */
    public void startAnimation() {
        if (state == State.IDLE) savedText = getText();
        state = State.PROGRESS;
        // The button keeps its size and shape in this stub, while the library first shrinks it
        // into a circle and only then spins the progress arc.
        setText(null);
        setClickable(false);
        invalidate();
    }

    /** Ends loading: the button shows a filled circle of fillColor with the bitmap in it. */
    public void doneLoadingAnimation(int fillColor, Bitmap bitmap) {
        if (state == State.IDLE) savedText = getText();
        state = State.DONE;
        doneColor = fillColor;
        doneIcon = bitmap;
        setText(null);
        setClickable(false);
        invalidate();
    }

    /** Gives the button back its text and clicks, then runs the listener. */
    public void revertAnimation(Function0<Unit> onAnimationEndListener) {
        if (state != State.IDLE) setText(savedText);
        state = State.IDLE;
        doneIcon = null;
        setClickable(true);
        invalidate();
        // The listener runs at once in this stub, before any frame is drawn, while the library
        // calls it only when its morph back to the full button has finished.
        onAnimationEndListener.invoke();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (state == State.IDLE) return;
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        if (state == State.DONE) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(doneColor);
            canvas.drawOval(oval, paint);
            if (doneIcon != null) canvas.drawBitmap(doneIcon, cx - doneIcon.getWidth() / 2f, cy - doneIcon.getHeight() / 2f, null);
        } else {
            float stroke = size / 10f;
            oval.inset(stroke, stroke);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(getCurrentTextColor());
            canvas.drawArc(oval, sweepStart, 270f, false, paint);
            sweepStart = (sweepStart + 10f) % 360f;
            postInvalidateOnAnimation();
        }
    }
}
