/*
 * Reports whether the calling thread is the main thread by comparing Loopers; the constructor
 * ignores its argument.
 */
package app.thread;

import android.os.Looper;

import app.concurrency.ThreadMarker;

public final class MainThreadCheck implements ThreadMarker {

    public MainThreadCheck(int variant) {}

    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
