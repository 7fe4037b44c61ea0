package http2;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

/** Thrown when a stream is reset. */
public final class StreamResetException extends IOException {
  /** The reason the stream was reset. */
  public final ErrorCode errorCode;

  /**
   * The message embeds the error code's string form; the code itself stays available as a field.
   */
  public StreamResetException(ErrorCode errorCode) {
    super("stream was reset: " + errorCode);
    this.errorCode = errorCode;
  }
}
