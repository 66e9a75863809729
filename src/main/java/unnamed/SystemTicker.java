/*
 * Reads the JVM's monotonic nanosecond clock through a static method.
 */
package unnamed;

/**
 * The system's nanosecond time.
 */
public final class SystemTicker {
    public static final SystemTicker INSTANCE = new SystemTicker();

    public static long read() {
        return System.nanoTime();
    }
}
