/*
 * Unchecked carrier for an IOException. cause stays the exception it was built with, while the
 * public error field starts equal to it and can be replaced.
 */
package net.seldevo;

import java.io.IOException;

@SuppressWarnings("Duplicates")
public final class WrappedIOException extends RuntimeException {

    public final IOException cause;
    public IOException error;

    public WrappedIOException(IOException cause) {
        super(cause);
        this.cause = cause;
        this.error = cause;
    }
}
