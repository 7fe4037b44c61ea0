package app.task.presentation;

import android.content.Context;

import java.util.Objects;

import photos.PhotoPicker;
import pl.brarevo.trucker.R;
import ta.o_2;
import settings.AppSettings;
import settings.Toasts;
/**
 * Handles the gallery permission result. A grant opens the photo picker; a denial shows the
 * gallery permission error toast.
 */
public final class GalleryPermissionHandler extends gb.i_2 implements fb.l_2 {
    public final FinalizeFragment fragment;

    public GalleryPermissionHandler(FinalizeFragment fragmentVar) {
        super(1);
        this.fragment = fragmentVar;
    }

    @Override
    public Object k(Object granted) {
        // A null result throws NullPointerException on unboxing.
        if ((Boolean) granted) {
            this.fragment.getPhotoPicker().open(this.fragment);
        } else {
            AppSettings toaster = FinalizeFragment.getToaster(this.fragment);
            Context context = this.fragment.d0();
            Objects.requireNonNull(toaster);
            ji.a_2.f(context, "context");
            Toasts.showToast(toaster.host, context, R.string.toast_gallery_permissions_error, false, 1, 4);
        }
        return o_2.a;
    }
}
