/*
 * Abstract callback that receives an elapsed duration as a long.
 */
package unnamed;

public abstract class ElapsedListener {
    public abstract void onElapsed(long j);
}
