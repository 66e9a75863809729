/*
 * Thin clock wrapper over SystemClock uptime and wall-clock milliseconds.
 */
package unnamed;

import android.os.SystemClock;

public class Clock2 {

	public static long elapsedRealtime() {
		return SystemClock.elapsedRealtime();
	}

	public final long currentTimeMillis() {
		return System.currentTimeMillis();
	}
}
