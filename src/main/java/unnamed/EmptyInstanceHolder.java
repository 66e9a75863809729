/*
 * Keeps one SchedulerProvider, created at class load, that getEmpty always returns.
 */
package unnamed;

public abstract class EmptyInstanceHolder {
    public static final SchedulerProvider EMPTY = new SchedulerProvider();

    public static final SchedulerProvider getEmpty() {
        return EMPTY;
    }
}
