/*
 * Filters messages by severity before passing them to a subclass's write. A message passes when
 * its level is at or above the configured level in LogLevel order. The debug, info and error
 * helpers reject null text and go through log. The no-argument constructor starts at INFO.
 */
package log;

import kotlin.jvm.internal.Intrinsics;

public abstract class Logger {

	public Logger(final LogLevel level) {
		super();
		Intrinsics.checkParameterIsNotNull(level, "level");
		this.level = level;
	}

	public LogLevel level;

	/**
	 * Does this logger log messages of the specified level?
	 */
	public final boolean isEnabled(final LogLevel level) {
		// For example, with level INFO a DEBUG message gives INFO.compareTo(DEBUG) = 1, so it is
		// dropped. ERROR gives -1, so it is kept.
		return this.level.compareTo(level) <= 0;
	}

	public abstract void write(final LogLevel level, final String string);

	public final void log(final LogLevel msgLevel, final String msg) {
		boolean enabled = this.level.compareTo(msgLevel) <= 0;
		if(enabled) {
			this.write(msgLevel, msg);
		}
	}

	public final void debug(final String msg) {
		Intrinsics.checkParameterIsNotNull(msg, "msg");
		this.log(LogLevel.DEBUG, msg);
	}

	public final void error(final String msg) {
		Intrinsics.checkParameterIsNotNull(msg, "msg");
		this.log(LogLevel.ERROR, msg);
	}

	public final void info(final String msg) {
		Intrinsics.checkParameterIsNotNull(msg, "msg");
		this.log(LogLevel.INFO, msg);
	}

	public Logger() {
		this(LogLevel.INFO);
	}
}
