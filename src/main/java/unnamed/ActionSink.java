/*
 * Forwards each slot event to the entry it carries, which is applied to the navigator this sink
 * was built with.
 */
package unnamed;

public class ActionSink implements EventListener6 {
    public final Navigator navigator;

    public ActionSink(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onEvent(SlotState state) {
        state.entry.apply(this.navigator);
    }
}
