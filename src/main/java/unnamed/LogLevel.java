/*
 * Four log severities, declared from DEBUG up to ERROR.
 */
package unnamed;

public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
