/*
 * Track slot whose selected index is always zero, the first track of its group.
 */
package unnamed;

public final class FixedSlot extends TrackSlot {
    public FixedSlot(TrackGroupArray group, int rendererIndex) {
        super(group, rendererIndex);
    }

    @Override
    public final int getSelectedIndex() {
        return 0;
    }
}
