/*
 * Static wrapper around System.currentTimeMillis, the wall-clock time in milliseconds.
 */
package unnamed;

public class Clock {

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
