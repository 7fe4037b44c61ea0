package app.task.presentation;

import android.content.Context;

import java.util.Objects;

import pl.brarevo.trucker.R;
import ta.o_2;
import settings.AppSettings;
import settings.Toasts;
/**
 * Shows the attachment error toast. AnimateFinishButton schedules this 1100 ms after an
 * ErrorType.Attachments save failure.
 */
public final class ShowAttachmentErrorToast extends gb.i_2 implements fb.a_2 {
    public final FinalizeFragment fragment;

    public ShowAttachmentErrorToast(FinalizeFragment fragmentVar) {
        super(0);
        this.fragment = fragmentVar;
    }

    @Override
    public Object e() {
        AppSettings toaster = FinalizeFragment.getToaster(this.fragment);
        Context context = this.fragment.d0();
        Objects.requireNonNull(toaster);
        ji.a_2.f(context, "context");
        Toasts.showToast(toaster.host, context, R.string.toast_attachment_error, false, 1, 4);
        return o_2.a;
    }
}
