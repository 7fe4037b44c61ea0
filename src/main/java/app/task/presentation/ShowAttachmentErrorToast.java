/*
 * A no-argument callback that shows a long toast with the attachment error text through the
 * fragment's toaster. AnimateFinishButton schedules it 1100 ms after a save fails with
 * ErrorType.Attachments.
 */
package app.task.presentation;

import android.content.Context;
import android.widget.Toast;

import java.util.Objects;

import pl.brarevo.trucker.R;
import settings.AppSettings;
import settings.Toasts;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class ShowAttachmentErrorToast extends Lambda implements Function0 {
    public final FinalizeFragment fragment;

    public ShowAttachmentErrorToast(FinalizeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        AppSettings toaster = FinalizeFragment.getToaster(this.fragment);
        Context context = this.fragment.requireContext();
        // This throws if the toaster is null, and requireContext throws if the fragment is no
        // longer attached when the delayed call runs.
        Objects.requireNonNull(toaster);
        Intrinsics.checkNotNullParameter(context, "context");
        Toasts.showToast(toaster, context, R.string.toast_attachment_error, true, Toast.LENGTH_LONG);
        return Unit.INSTANCE;
    }
}
