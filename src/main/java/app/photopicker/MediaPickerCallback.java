package app.photopicker;

import app.photo.PhotoAction;
import app.photo.PhotoFile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.b_2;

import kotlin.Unit;

/**
 * Forwards picker events to optional callbacks; a null callback means that event is ignored.
 */
public final class MediaPickerCallback extends PhotoAction {
    public final Function2<MediaFile[], b_2, Unit> pickedCallback;
    public final Function2<Throwable, b_2, Unit> errorCallback;
    public final Function1<b_2, Unit> finishCallback;

    public MediaPickerCallback(Function2<? super MediaFile[], ? super b_2, Unit> function2, Function2<? super Throwable, ? super b_2, Unit> function22, Function1<? super b_2, Unit> function1) {
        // The casts only narrow the generic wildcards; the same function objects are stored.
        this.pickedCallback = (Function2<MediaFile[], b_2, Unit>) function2;
        this.errorCallback = (Function2<Throwable, b_2, Unit>) function22;
        this.finishCallback = (Function1<b_2, Unit>) function1;
    }

    @Override
    public final void onError(Throwable throwable, b_2 source) {
        Function2<Throwable, b_2, Unit> function2 = this.errorCallback;
        if (function2 != null) {
            function2.invoke(throwable, source);
        }
    }

    /**
     * The PhotoFile array is passed unchanged through a raw cast to the callback declared for
     * MediaFile arrays.
     */
    @Override
    public final void onSuccess(PhotoFile[] photoFileArr, b_2 source) {
        Function2<MediaFile[], b_2, Unit> function2 = this.pickedCallback;
        if (function2 != null) {
            ((Function2) function2).invoke(photoFileArr, source);
        }
    }

    /**
     * Called once picking has ended, independently of success or error.
     */
    public final void onFinish(b_2 source) {
        Function1<b_2, Unit> function1 = this.finishCallback;
        if (function1 != null) {
            function1.invoke(source);
        }
    }
}
