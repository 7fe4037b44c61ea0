// Stand-in for TimelineView (com.github.vipulasri:timelineview), not served here: a vertical
// timeline cell, a marker with a line above it (the start line) and a line below it (the end
// line); the first item has no start line, the last no end line, a lone item neither.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    private static final int NORMAL = 0, START = 1, END = 2, ONLYONE = 3;

    private Drawable marker;
    private int startLineColor = Color.GRAY;
    private int endLineColor = Color.GRAY;
    private boolean drawStartLine = true;
    private boolean drawEndLine = true;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimelineView(Context context, AttributeSet attrs) {
        // This stub ignores the XML attributes and always draws 2dp lines, unlike the library,
        // which reads the marker, line colours, line width, marker size and orientation from
        // attrs.
        super(context, attrs);
        linePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /** The line type of the item at position in a list of totalSize items. */
    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) return ONLYONE;
        if (position == 0) return START;
        if (position == totalSize - 1) return END;
        return NORMAL;
    }

    /** Shows or hides the start and end lines for the item's line type. */
    public void initLine(int viewType) {
        drawStartLine = viewType != START && viewType != ONLYONE;
        drawEndLine = viewType != END && viewType != ONLYONE;
        invalidate();
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    public void setStartLineColor(int color, int viewType) {
        startLineColor = color;
        initLine(viewType);
    }

    public void setEndLineColor(int color, int viewType) {
        endLineColor = color;
        initLine(viewType);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int size = Math.min(width, height);
        float cx = getPaddingLeft() + width / 2f;
        float top = getPaddingTop() + (height - size) / 2f;
        if (drawStartLine) {
            linePaint.setColor(startLineColor);
            canvas.drawLine(cx, 0, cx, top, linePaint);
        }
        if (drawEndLine) {
            linePaint.setColor(endLineColor);
            canvas.drawLine(cx, top + size, cx, getHeight(), linePaint);
        }
        if (marker != null) {
            // The marker fills the smaller side of the view here; the library sizes it from its
            // markerSize attribute.
            marker.setBounds((int) (cx - size / 2f), (int) top, (int) (cx + size / 2f), (int) (top + size));
            marker.draw(canvas);
        }
    }
}
