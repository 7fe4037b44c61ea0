/*
 * A no-argument callback that ends the loading animation on the fragment's finish button with a
 * red error color and an error icon. It then schedules a follow-up 1100 ms later, chosen by which
 * ErrorType the save failed with. The timer is added to the fragment's subscriptions, so it is
 * cancelled along with them.
 */
package app.task.presentation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.core.content.ContextCompat;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import scheduling.DelayedAction;
import pl.brarevo.trucker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimateFinishButton extends Lambda implements Function0 {
    public final FinalizeFragment fragment;
    public final ScreenEffect.SaveFailed state;

    public AnimateFinishButton(FinalizeFragment fragment, ScreenEffect.SaveFailed effect) {
        super(0);
        this.fragment = fragment;
        this.state = effect;
    }

    @Override
    public Object invoke() {
        View view = this.fragment.getView();
        // If the fragment has no view or no finish button, button is null and the
        // doneLoadingAnimation call below throws NullPointerException.
        CircularProgressButton button = (CircularProgressButton) (view == null ? null : view.findViewById(R.id.finish));
        Context context = this.fragment.requireContext();
        int color = ContextCompat.getColor(context, R.color.red_error);
        Bitmap bitmap = BitmapFactory.decodeResource(this.fragment.getResources(), R.drawable.ic_error_outline_white);
        // decodeResource returns null when the resource cannot be decoded, and this check throws
        // in that case rather than passing null to the button.
        Intrinsics.checkNotNullExpressionValue(bitmap,
                "decodeResource(\n                    resources,\n                    R.drawable.ic_error_outline_white\n                )");
        button.doneLoadingAnimation(color, bitmap);

        // The branch uses the enum ordinal. Ordinal 0, ErrorType.Connection, schedules
        // AnimateSuccessCallback, and ordinal 1, Attachments, schedules ShowAttachmentErrorToast.
        // Reordering ErrorType's constants therefore swaps these actions, and any other ordinal
        // schedules nothing.
        int ordinal = this.state.error.ordinal();
        if (ordinal == 0) {
            FinalizeFragment finalizeFragment = this.fragment;
            Disposable timer = DelayedAction.schedule(1100L, TimeUnit.MILLISECONDS, finalizeFragment.getSchedulers(), new AnimateSuccessCallback(finalizeFragment));
            DisposableKt.addTo(timer, finalizeFragment.subscriptions);
        } else if (ordinal == 1) {
            FinalizeFragment finalizeFragment = this.fragment;
            Disposable timer = DelayedAction.schedule(1100L, TimeUnit.MILLISECONDS, finalizeFragment.getSchedulers(), new ShowAttachmentErrorToast(finalizeFragment));
            DisposableKt.addTo(timer, finalizeFragment.subscriptions);
        }
        return Unit.INSTANCE;
    }
}
