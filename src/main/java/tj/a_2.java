package tj;

import timber.log.Timber;

/** timber.log.Timber's debug and error logs under their short names. */
public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        Timber.d(message);
    }

    public static void c(Throwable error) {
        Timber.e(error);
    }
}
