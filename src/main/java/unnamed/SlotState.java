/*
 * Mutable per-slot record: an index fixed at construction, plus an entry and locked and visible
 * flags that start as null, false and false.
 */
package unnamed;

public final class SlotState {
    public ClientCall entry;
    public final int index;
    public boolean locked;
    public boolean visible;

    public SlotState(int i) {
        this.index = i;
    }
}
