/*
 * A checked throwable carrying a detail message and a cause; callers must declare or catch it.
 */
package app.photo;

public final class PhotoException extends Throwable {
    public PhotoException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
