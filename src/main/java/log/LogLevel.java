/*
 * Severities in ascending order; Logger compares levels by this declaration order.
 */
package log;

public enum LogLevel {
	 DEBUG, INFO, ERROR, NONE,;

}
