/*
 * Callback that receives a tick value in milliseconds.
 */
package unnamed;

public interface TickListener {
    void onTick(long ticksMs);
}
