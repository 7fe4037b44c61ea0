/*
 * Ends the loading button's animation in the success style, an accent color with a white done
 * icon. DetailsStateObserver schedules this 800 ms after an OpenTask effect, and unlike
 * ShowErrorAction it schedules no follow-up.
 */
package app.taskdetails;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.core.content.ContextCompat;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pl.brarevo.trucker.R;

public final class ShowSuccessAction extends Lambda implements Function0 {
    public final TaskDetailsFragment fragment;

    public ShowSuccessAction(TaskDetailsFragment taskDetailsFragment) {
        super(0);
        this.fragment = taskDetailsFragment;
    }

    @Override
    public final Object invoke() {
        View view = this.fragment.getView();
        // Null when no view is inflated, so the animation call below would throw
        // NullPointerException.
        CircularProgressButton button = (CircularProgressButton) (view == null ? null : view.findViewById(R.id.button));
        Context context = this.fragment.requireContext();
        int color = ContextCompat.getColor(context, R.color.colorAccent);
        Bitmap bitmap = BitmapFactory.decodeResource(this.fragment.getResources(), R.drawable.ic_done_white);
        // Fails if decodeResource returns null for the icon, so the button never receives a null
        // bitmap.
        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(resources, R.drawable.ic_done_white)");
        button.doneLoadingAnimation(color, bitmap);
        return Unit.INSTANCE;
    }
}
