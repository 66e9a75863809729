/*
 * Single-method callback that receives a ResultSource together with a Timeline.
 */
package unnamed;

public interface Listener {
    void onResult(ResultSource source, Timeline timeline);
}
