/*
 * Implements an empty timeline: both counts are 0, a period lookup by uid finds nothing, and every
 * index-based access throws because no index is in range.
 */
package unnamed;

/** The timeline with no windows and no periods. */
public final class WindowlessTimeline extends Timeline {
    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Returns -1 for every uid, since there is no period to hold one.
        return -1;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        // With zero windows every index is out of range, so this throws instead of filling in
        // window.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final PlaybackTimelinePeriod getPeriod(int periodIndex, PlaybackTimelinePeriod period, boolean setIds) {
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
