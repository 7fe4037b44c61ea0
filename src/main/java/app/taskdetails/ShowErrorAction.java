/*
 * Ends the loading button's animation in the error style, a red fill with a white error-outline
 * icon, then schedules ClearSessionAction to show the connection error 1100 ms later.
 */
package app.taskdetails;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.core.content.ContextCompat;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pl.brarevo.trucker.R;

import scheduling.DelayedAction;

public final class ShowErrorAction extends Lambda implements Function0 {
    public final TaskDetailsFragment fragment;

    public ShowErrorAction(TaskDetailsFragment taskDetailsFragment) {
        super(0);
        this.fragment = taskDetailsFragment;
    }

    @Override
    public final Object invoke() {
        View view = this.fragment.getView();
        // Null when the fragment has no view, which makes the doneLoadingAnimation call below
        // throw NullPointerException.
        CircularProgressButton button = (CircularProgressButton) (view == null ? null : view.findViewById(R.id.button));
        Context context = this.fragment.requireContext();
        int color = ContextCompat.getColor(context, R.color.red_error);
        Bitmap bitmap = BitmapFactory.decodeResource(this.fragment.getResources(), R.drawable.ic_error_outline_white);
        // decodeResource returns null when the resource cannot be decoded; this check fails before
        // the button receives a null bitmap.
        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(resources, R.drawable.ic_error_outline_white)");
        button.doneLoadingAnimation(color, bitmap);
        // The returned handle is not stored, unlike the delays DetailsStateObserver keeps in
        // fragment.disposable.
        DelayedAction.schedule(1100, TimeUnit.MILLISECONDS, this.fragment.getSchedulers(), new ClearSessionAction(this.fragment));
        return Unit.INSTANCE;
    }
}
