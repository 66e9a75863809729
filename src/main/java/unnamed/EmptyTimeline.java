/*
 * Timeline with no windows or periods. Both counts are zero and a uid lookup returns -1. Every
 * index-based getter throws IndexOutOfBoundsException, since no index is valid.
 */
package unnamed;

public final class EmptyTimeline extends Timeline {

    @Override
    public final z0 getPeriod(int periodIndex, z0 period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final a1 getWindow(int windowIndex, a1 window, long defaultPositionMs) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // -1 signals that no period has the given uid.
        return -1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        throw new IndexOutOfBoundsException();
    }

}
