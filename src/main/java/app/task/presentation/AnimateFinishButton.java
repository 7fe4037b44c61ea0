package app.task.presentation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import java.util.concurrent.TimeUnit;

import rxutil.DisposableSupport;
import scheduling.DelayedAction;
import pl.brarevo.trucker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Marks the finish button as failed with the error color and icon, then schedules a follow-up
 * chosen by the error type.
 */
public final class AnimateFinishButton extends Lambda implements Function0 {
    public final FinalizeFragment fragment;
    public final ScreenEffect.SaveFailed state;

    public AnimateFinishButton(FinalizeFragment fragmentVar, ScreenEffect.SaveFailed effectVar) {
        super(0);
        this.fragment = fragmentVar;
        this.state = effectVar;
    }

    @Override
    public Object invoke() {
        View view = this.fragment.getView();
        // If the fragment has no view or no finish button, button is null and the k call below
        // throws NullPointerException.
        CircularProgressButton button = (CircularProgressButton) (view == null ? null : view.findViewById(R.id.finish));
        Context context = this.fragment.d0();
        int color = androidx.core.content.ContextCompat.getColor(context, R.color.red_error);
        Bitmap bitmap = BitmapFactory.decodeResource(this.fragment.y(), R.drawable.ic_error_outline_white);
        Intrinsics.checkNotNullExpressionValue(bitmap,
                "decodeResource(\n                    resources,\n                    R.drawable.ic_error_outline_white\n                )");
        button.doneLoadingAnimation(color, bitmap);

        // Branches on ordinal, so 0 is Connection and 1 is Attachments. Reordering ErrorType
        // changes which follow-up runs. Both follow-ups wait 1100 ms.
        int ordinal = this.state.error.ordinal();
        if (ordinal == 0) {
            FinalizeFragment finalizeFragment = this.fragment;
            io.reactivex.disposables.Disposable timer = DelayedAction.schedule(1100L, TimeUnit.MILLISECONDS, finalizeFragment.getRepository(), new AnimateSuccessCallback(finalizeFragment));
            // The timer joins the fragment's subscriptions container.
            DisposableSupport.addTo(timer, "$this$addTo", finalizeFragment.subscriptions, "compositeDisposable", timer);
        } else if (ordinal == 1) {
            FinalizeFragment finalizeFragment2 = this.fragment;
            io.reactivex.disposables.Disposable timer2 = DelayedAction.schedule(1100L, TimeUnit.MILLISECONDS, finalizeFragment2.getRepository(), new ShowAttachmentErrorToast(finalizeFragment2));
            DisposableSupport.addTo(timer2, "$this$addTo", finalizeFragment2.subscriptions, "compositeDisposable", timer2);
        }
        return Unit.INSTANCE;
    }
}
