package logging;

import timber.log.Timber;

/** The app's log calls, handed on to Timber. */
public final class Logger {
    private Logger() {
    }

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void debug(String message) {
        Timber.d(message);
    }

    public static void log(String message) {
        Timber.d(message);
    }

    public static void logf(String format, Object... args) {
        Timber.d(format, args);
    }

    public static void i(String message) {
        Timber.i(message);
    }

    public static void info(String message) {
        Timber.i(message);
    }

    public static void warn(String message) {
        Timber.w(message);
    }

    public static void e(String message) {
        Timber.e(message);
    }

    public static void e(Throwable error) {
        Timber.e(error);
    }

    public static void error(Throwable error) {
        Timber.e(error);
    }
}
