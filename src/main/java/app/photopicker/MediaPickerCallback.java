package app.photopicker;

import app.photo.PhotoAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

import kotlin.Unit;

/**
 * Forwards picker events to optional callbacks; a null callback means that event is ignored.
 */
public final class MediaPickerCallback extends PhotoAction {
    public final Function2<MediaFile[], MediaSource, Unit> pickedCallback;
    public final Function2<Throwable, MediaSource, Unit> errorCallback;
    public final Function1<MediaSource, Unit> finishCallback;

    public MediaPickerCallback(Function2<? super MediaFile[], ? super MediaSource, Unit> function2, Function2<? super Throwable, ? super MediaSource, Unit> function22, Function1<? super MediaSource, Unit> function1) {
        // The casts only narrow the generic wildcards; the same function objects are stored.
        this.pickedCallback = (Function2<MediaFile[], MediaSource, Unit>) function2;
        this.errorCallback = (Function2<Throwable, MediaSource, Unit>) function22;
        this.finishCallback = (Function1<MediaSource, Unit>) function1;
    }

    @Override
    public final void onImagePickerError(Throwable throwable, MediaSource source) {
        Function2<Throwable, MediaSource, Unit> function2 = this.errorCallback;
        if (function2 != null) {
            function2.invoke(throwable, source);
        }
    }

    /**
     * The MediaFile array is passed unchanged through a raw cast to the callback.
     */
    @Override
    public final void onMediaFilesPicked(MediaFile[] photoFileArr, MediaSource source) {
        Function2<MediaFile[], MediaSource, Unit> function2 = this.pickedCallback;
        if (function2 != null) {
            ((Function2) function2).invoke(photoFileArr, source);
        }
    }

    /**
     * Called once picking has ended, independently of success or error.
     */
    public final void onCanceled(MediaSource source) {
        Function1<MediaSource, Unit> function1 = this.finishCallback;
        if (function1 != null) {
            function1.invoke(source);
        }
    }
}
