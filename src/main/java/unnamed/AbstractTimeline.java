package unnamed;

/**
 * A timeline of media: windows that are played one after another, made of periods. Indexes that
 * do not exist are -1.
 */
public abstract class AbstractTimeline {
    /** The period at {@code index}, filled into {@code period}; {@code setIds} also sets its ids. */
    public abstract PlaybackTimelinePeriod a(int index, PlaybackTimelinePeriod period, boolean setIds);

    /** The number of periods. */
    public abstract int c();

    /** The index of the period with {@code uid}, or -1. */
    public abstract int a(Object uid);

    /** The window at {@code index}, filled into {@code window}. */
    public abstract TimelineWindow a(int index, TimelineWindow window, long defaultPositionProjectionUs);

    /** The uid of the period at {@code index}. */
    public abstract Object a(int index);

    /** The number of windows. */
    public abstract int b();

    /** The index of the last window, or -1 when there is none. */
    public int a(boolean shuffle) {
        return b() == 0 ? -1 : b() - 1;
    }

    /** The index of the first window, or -1 when there is none. */
    public int b(boolean shuffle) {
        return b() == 0 ? -1 : 0;
    }

    /**
     * The window played after {@code index} in {@code repeatMode} (0 off, 1 one, 2 all), or -1
     * when none follows.
     */
    public int a(int index, int repeatMode, boolean shuffle) {
        switch (repeatMode) {
            case 1:
                return index;
            case 2:
                return index == a(shuffle) ? b(shuffle) : index + 1;
            default:
                return index == a(shuffle) ? -1 : index + 1;
        }
    }
}
