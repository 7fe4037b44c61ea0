package q9;

import io.reactivex.Flowable;

/** RxJava's Flowable under its short names: a = the default buffer size. */
public final class c_2 {
    public static final int a = Flowable.bufferSize();

    private c_2() {
    }
}
