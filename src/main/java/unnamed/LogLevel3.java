/*
 * Four severity levels, ordered by ordinal from unknown up to error.
 */
package unnamed;

public enum LogLevel3 {
    CT_UNKNOWN,
    CT_INFO,
    CT_WARNING,
    CT_ERROR;
}
