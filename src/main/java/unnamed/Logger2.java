/*
 * Abstract logger taking a level and tag, with an overload that also takes variable arguments.
 */
package unnamed;

public abstract class Logger2 {
    public abstract void log(LogLevel level, String tag);
    public abstract void log(LogLevel level, String tag, Object... obj);
}
