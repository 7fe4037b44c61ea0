/*
 * Handles a permission result. When permission is granted it opens the fragment's photo picker
 * with the fragment as host. When it is denied it shows a long toast with the gallery permission
 * error text through the fragment's toaster.
 */
package app.task.presentation;

import android.content.Context;
import android.widget.Toast;

import java.util.Objects;

import photos.PhotoPicker;
import pl.brarevo.trucker.R;
import settings.AppSettings;
import settings.Toasts;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class GalleryPermissionHandler extends Lambda implements Function1 {
    public final FinalizeFragment fragment;

    public GalleryPermissionHandler(FinalizeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object granted) {
        if ((Boolean) granted) {
            this.fragment.getPhotoPicker().open(this.fragment);
        } else {
            AppSettings toaster = FinalizeFragment.getToaster(this.fragment);
            Context context = this.fragment.requireContext();
            // These checks throw before showToast if the toaster or context is null.
            // requireContext already throws when the fragment has no context.
            Objects.requireNonNull(toaster);
            Intrinsics.checkNotNullParameter(context, "context");
            Toasts.showToast(toaster, context, R.string.toast_gallery_permissions_error, true, Toast.LENGTH_LONG);
        }
        return Unit.INSTANCE;
    }
}
