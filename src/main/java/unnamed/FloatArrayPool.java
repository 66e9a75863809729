/*
 * Process-wide pool of 16-element float arrays, guarded by locking on the list. obtain reuses a
 * recycled array when one is available and allocates otherwise. recycle returns arrays to the
 * pool.
 */
package unnamed;

import java.util.ArrayList;

public final class FloatArrayPool implements ArrayPool {
    public static final SchedulerProvider3 factory = new SchedulerProvider3();
    public static final FloatArrayPool INSTANCE = new FloatArrayPool();
    public int allocationCount;
    public final ArrayList<float[]> pool = new ArrayList<>();

    public final void recycle(float[] buffer) {
        synchronized (this.pool) {
            // Pooled arrays must have length 16; the assertion fires only when
            // AssertionSettings.ENABLED is set.
            boolean validSize = buffer.length == 16;
            if (AssertionSettings.ENABLED && !validSize) {
                throw new AssertionError((Object) "Assertion failed");
            }
            this.pool.add(buffer);
        }
    }

    public final float[] obtain() {
        float[] buffer;
        synchronized (this.pool) {
            if (this.pool.size() <= 0) {
                // allocationCount grows only when the pool is empty, so it counts fresh
                // allocations. From the 10th one onward, the warning path runs on every further
                // allocation.
                if (++this.allocationCount >= 10) {
                    new Throwable();
                    new StringBuilder("Warning: allocated ").append(this.allocationCount)
                            .append(" float arrays. Probably has an un-recycle use case");
                }
                return new float[16];
            }
            // Taking from the end of the list makes reuse last-in-first-out and avoids shifting
            // elements.
            buffer = this.pool.remove(this.pool.size() - 1);
        }
        return buffer;
    }
}
