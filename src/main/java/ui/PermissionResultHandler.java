/*
 * Handles the result of the gallery permission request. When it is granted, the photo picker opens
 * for the fragment; otherwise the gallery permission error toast is shown.
 */
package ui;

import android.content.Context;

import photos.PhotoPicker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import settings.AppSettings;
import settings.Toasts;
import pl.brarevo.trucker.R;

import java.util.Objects;

public final class PermissionResultHandler extends Lambda implements Function1 {
    public final ViewFragment fragment;

    public PermissionResultHandler(ViewFragment viewFragment) {
        super(1);
        this.fragment = viewFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object result) {
        // The result arrives as an untyped Object and is unboxed here to the grant flag.
        boolean granted = (Boolean) result;
        if (granted) {
            ((PhotoPicker) this.fragment.galleryOpener.getValue()).open(this.fragment);
        } else {
            AppSettings appSettings = (AppSettings) this.fragment.appSettings.getValue();
            // requireContext throws IllegalStateException if the fragment is not attached, so the
            // denial branch needs an attached fragment.
            Context context = this.fragment.requireContext();
            Objects.requireNonNull(appSettings);
            Intrinsics.checkNotNullParameter(context, "context");
            Toasts.showToast(appSettings, context, R.string.toast_gallery_permissions_error, true, 1);
        }
        return Unit.INSTANCE;
    }
}
