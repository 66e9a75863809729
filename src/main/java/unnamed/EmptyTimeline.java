/*
 * Timeline with no windows or periods: counts are zero, uid lookup finds nothing, and every
 * indexed accessor throws, since no index is valid.
 */
package unnamed;

public final class EmptyTimeline extends Timeline {

    @Override
    public final PlaybackTimelinePeriod getPeriod(int periodIndex, PlaybackTimelinePeriod period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionMs) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // -1 signals that no period matches the uid, as no periods exist.
        return -1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        throw new IndexOutOfBoundsException();
    }

}
