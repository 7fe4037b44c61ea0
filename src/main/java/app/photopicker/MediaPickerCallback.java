/*
 * Adapts PhotoAction's picker events to three Kotlin functions supplied at construction: one for
 * picked files, one for errors and one for cancellation. Each handler forwards its arguments
 * unchanged to the matching function, and does nothing when that function is null.
 */
package app.photopicker;

import app.photo.PhotoAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

import kotlin.Unit;

public final class MediaPickerCallback extends PhotoAction {
    public final Function2<MediaFile[], MediaSource, Unit> pickedCallback;
    public final Function2<Throwable, MediaSource, Unit> errorCallback;
    public final Function1<MediaSource, Unit> finishCallback;

    /**
     * Any of the three functions may be null. The casts only narrow the wildcard generics and
     * check nothing at run time.
     */
    public MediaPickerCallback(Function2<? super MediaFile[], ? super MediaSource, Unit> onPicked, Function2<? super Throwable, ? super MediaSource, Unit> onError, Function1<? super MediaSource, Unit> onCanceled) {
        this.pickedCallback = (Function2<MediaFile[], MediaSource, Unit>) onPicked;
        this.errorCallback = (Function2<Throwable, MediaSource, Unit>) onError;
        this.finishCallback = (Function1<MediaSource, Unit>) onCanceled;
    }

    @Override
    public final void onImagePickerError(Throwable throwable, MediaSource source) {
        Function2<Throwable, MediaSource, Unit> callback = this.errorCallback;
        if (callback != null) {
            callback.invoke(throwable, source);
        }
    }

    /**
     * The MediaFile array is passed unchanged to the callback.
     */
    @Override
    public final void onMediaFilesPicked(MediaFile[] files, MediaSource source) {
        Function2<MediaFile[], MediaSource, Unit> callback = this.pickedCallback;
        if (callback != null) {
            callback.invoke(files, source);
        }
    }

    /**
     * finishCallback holds the onCanceled function passed to the constructor.
     */
    public final void onCanceled(MediaSource source) {
        Function1<MediaSource, Unit> callback = this.finishCallback;
        if (callback != null) {
            callback.invoke(source);
        }
    }
}
