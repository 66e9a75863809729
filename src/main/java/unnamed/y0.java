/*
 * An empty timeline: both counts are zero, so no window or period index is valid.
 */
package unnamed;

/** The timeline with no windows and no periods. */
public final class y0 extends Timeline {
    @Override
    public final int getIndexOfPeriod(Object uid) {
        // No period exists, so every uid lookup misses and gives -1.
        return -1;
    }

    @Override
    public final a1 getWindow(int windowIndex, a1 window, long defaultPositionProjectionUs) {
        // With zero windows every index is out of range, so these lookups throw instead of filling
        // the holder.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final z0 getPeriod(int periodIndex, z0 period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }
}
