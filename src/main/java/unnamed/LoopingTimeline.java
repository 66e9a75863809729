/*
 * Timeline that repeats an inner MediaTimeline loopCount times and presents its windows and
 * periods as if the copies were laid end to end. A flat index is split into a loop index (the
 * index divided by the inner count) and a child index (the remainder). The child index goes to the
 * inner timeline, and the result is shifted back by the loop offset. Period and window ids are
 * wrapped in a Pair of loop index and inner id so each copy stays distinct. First, last and next
 * navigation walk the copies, and in shuffled mode they use a Cursor2 built from the loop count as
 * the bound; all counts are fixed at construction.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

import android.util.Pair;

public final class LoopingTimeline extends MediaTimeline {
    /**
     * Set to false by the constructor; when true, shuffle is ignored and repeat mode 1 is treated
     * as 2.
     */
    public final boolean forwardOnly;
    public final Cursor2 cursor;
    public final int innerPeriodCount;
    public final int innerWindowCount;
    public final int loopCount;
    public final int windowCount;
    public final MediaTimeline innerTimeline;

    @Override
    public final PlaybackPosition getPeriod(int periodIndex, PlaybackPosition period, boolean setPeriodIdentifiers) {
        // Example: with 3 inner periods, period 7 is loop 2, child period 1, and its window index
        // is shifted by 2 times the inner window count.
        int loopIndex = periodIndex / innerPeriodCount;
        int childPeriodIndex = periodIndex - innerPeriodCount * loopIndex;
        int windowOffset = innerWindowCount * loopIndex;
        innerTimeline.getPeriod(childPeriodIndex, period, setPeriodIdentifiers);
        period.windowIndex += windowOffset;
        // Only when identifiers are requested is the window id replaced by a Pair of loop index
        // and the inner id, and that inner id must not be null.
        if (setPeriodIdentifiers) {
            period.windowId = Pair.create(loopIndex, LensesUtils.requireNonNullOrThrow(period.windowId));
        }

        return period;
    }

    @Override
    public final int getFirstIndex(boolean shuffled) {
        // With no loop copies the answer is -1 straight away.
        if (windowCount == 0) {
            return -1;
        }

        if (forwardOnly) {
            shuffled = false;
        }

        int windowOffset = shuffled && cursor.index <= 0 ? -1 : 0;

        // Every copy shares the same inner timeline, so the first copy tried returns whenever the
        // inner timeline has content; the walk only continues while it is empty, and it ends with
        // -1 once stepWindow runs out.
        do {
            if (!innerTimeline.isEmpty()) {
                return innerTimeline.getFirstIndex(shuffled) + windowOffset * innerWindowCount;
            }
            windowOffset = stepWindow(windowOffset, shuffled);
        } while (windowOffset != -1);

        return -1;
    }

    @Override
    public final int getPeriodCount() {
        // Inner periods times loop count; the constructor's guard keeps this product within int
        // range.
        return innerPeriodCount * loopCount;
    }

    @Override
    public final int getLastIndex(boolean shuffled) {
        if (windowCount == 0) {
            return -1;
        }

        if (forwardOnly) {
            shuffled = false;
        }

        // Unshuffled starts at the last copy; shuffled starts one below the cursor index, or at -1
        // when that index is 0 or less.
        int windowOffset = shuffled ? (cursor.index > 0 ? cursor.index - 1 : -1) : windowCount - 1;

        do {
            if (!innerTimeline.isEmpty()) {
                // Example: unshuffled, with windowCount 3 and an inner timeline of 2 windows whose
                // last index is 1, the result is 1 + 2*2 = 5.
                return innerTimeline.getLastIndex(shuffled) + windowOffset * innerWindowCount;
            }
            if (shuffled) {
                // Shuffled stepping backward is left to Cursor2.previousIndex; unshuffled stepping
                // moves down one copy until copy 0 and then stops.
                windowOffset = Cursor2.previousIndex(windowOffset);
            } else if (windowOffset > 0) {
                --windowOffset;
            } else {
                windowOffset = -1;
            }
        } while (windowOffset != -1);

        return -1;
    }

    @Override
    public final DataSnapshot getWindow(int i, DataSnapshot snapshot, long dynamicPlaceholderResId) {
        // Same split as getPeriod but by window count; e.g. with 2 inner windows, window 5 is loop
        // 2, child window 1, and its period range moves up by 2 times the inner period count.
        int loopIndex = i / innerWindowCount;
        int childWindowIndex = i - (innerWindowCount * loopIndex);
        int periodOffset = loopIndex * innerPeriodCount;

        innerTimeline.getWindow(childWindowIndex, snapshot, dynamicPlaceholderResId);
        Object obj = snapshot.tag;
        Object loopTag = loopIndex;

        // A tag equal to DataSnapshot.EMPTY_TAG is replaced by the bare loop index, and any other
        // tag is paired with it, so the copies can be told apart.
        snapshot.tag = !DataSnapshot.EMPTY_TAG.equals(obj) ? Pair.create(loopTag, obj) : loopTag;

        // count and limit are shifted by the same period offset, so they point at this copy's
        // periods.
        snapshot.count += periodOffset;
        snapshot.limit += periodOffset;

        return snapshot;
    }

    @Override
    public final int getNextIndex(int periodIndex, int repeatMode, boolean shuffled) {
        boolean forwardOnly = this.forwardOnly;

        // In forward-only mode, repeat mode 1 is promoted to 2 and shuffle is turned off.
        if (forwardOnly) {
            if (repeatMode == 1) {
                repeatMode = 2;
            }

            shuffled = false;
        }

        // Splits the index by the inner window count into a copy number and an offset within that
        // copy.
        int loopIndex = periodIndex / innerWindowCount;

        int windowOffset = loopIndex * innerWindowCount;

        // Repeat mode 2 reaches the inner timeline as 0, so the inner timeline stops at its own
        // end and wrapping across copies is decided here; other modes pass through unchanged.
        int innerNextIndex = innerTimeline.getNextIndex(periodIndex - windowOffset, repeatMode == 2 ? 0 : repeatMode, shuffled);

        // At the end of one copy, this moves to the next copy (skipping ahead while the inner
        // timeline is empty) and returns that copy's first index; past the last copy, repeat mode
        // 2 wraps to getFirstIndex and any other mode gives -1.
        if (innerNextIndex == -1) {
            do {
                loopIndex = stepWindow(loopIndex, shuffled);
            } while (loopIndex != -1 && innerTimeline.isEmpty());

            if (loopIndex != -1) {
                return loopIndex * this.innerWindowCount + innerTimeline.getFirstIndex(shuffled);
            }

            return repeatMode == 2 ? getFirstIndex(shuffled) : -1;
        }

        // Example: with 2 inner windows, index 2 is child 0 of copy 1; if the inner next index is
        // 1, the result is 2 + 1 = 3.
        return windowOffset + innerNextIndex;
    }

    @Override
    public final int getIndexOfUid(Object childIndexAndPeriodUid) {
        // Only a Pair whose first element is an Integer resolves; the result is that integer times
        // the inner period count plus the inner index of the second element, or -1 when either
        // part is unknown.
        if (childIndexAndPeriodUid instanceof Pair) {
            Pair childIndexAndPeriodUid2 = (Pair) childIndexAndPeriodUid;
            Object childIndex = childIndexAndPeriodUid2.first;

            Object periodUid = childIndexAndPeriodUid2.second;

            int periodIndex = indexOfPeriod(childIndex);

            if (periodIndex != -1) {
                int innerPeriodIndex = innerTimeline.getIndexOfUid(periodUid);

                return innerPeriodIndex == -1 ? -1 : periodIndex * innerPeriodCount + innerPeriodIndex;
            }
        }

        return -1;
    }

    /**
     * Returns an Integer argument as the loop index without a range check; any other argument
     * gives -1.
     */
    private static int indexOfPeriod(Object childIndex) {
        if (!(childIndex instanceof Integer)) {
            return -1;
        }

        return (Integer) childIndex;
    }

    @Override
    public final PlaybackPosition getPeriodByUid(Object periodIndex, PlaybackPosition period) {
        // Expects a Pair of the kind getUidOfPeriod builds; any other object fails this cast with
        // a ClassCastException.
        Pair pair = (Pair) periodIndex;

        Object childIndex = pair.first;
        Object periodUid = pair.second;

        int windowOffset = indexOfPeriod(childIndex) * innerWindowCount;

        innerTimeline.getPeriodByUid(periodUid, period);
        period.windowIndex += windowOffset;
        // The window id is set to the whole pair, not just the inner id.
        period.windowId = periodIndex;

        return period;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        // Inverse of getIndexOfUid: e.g. with 3 inner periods, period 7 gives the Pair (2, inner
        // uid of period 1).
        int loopIndex = i / innerPeriodCount;
        int childPeriodIndex = i - (innerPeriodCount * loopIndex);
        Object childUid = innerTimeline.getUidOfPeriod(childPeriodIndex);

        return Pair.create(loopIndex, childUid);
    }

    @Override
    public final int getWindowCount() {
        return innerWindowCount * loopCount;
    }

    /**
     * Pulls the inner uid out of a Pair uid, so the argument must be a Pair.
     */
    public static Object getChildPeriodUid(Object childIndexAndPeriodUid) {
        return ((Pair) childIndexAndPeriodUid).second;
    }

    /**
     * Advances to the next copy or returns -1: in shuffled mode the bound is the cursor index, and
     * otherwise it is windowCount.
     */
    private int stepWindow(int i, boolean shuffled) {
        if (shuffled) {
            if (i + 1 < cursor.index) {
                return i + 1;
            }
        } else {

            if (i < windowCount - 1) {
                return i + 1;
            }
        }

        return -1;
    }

    public LoopingTimeline(MediaTimeline e, int count) {
        // windowCount is read from the cursor built on the loop count rather than from count
        // itself.
        Cursor2 cursovor = new Cursor2(count);
        forwardOnly = false;
        cursor = cursovor;
        windowCount = cursor.index;
        innerTimeline = e;
        innerPeriodCount = e.getPeriodCount();
        innerWindowCount = e.getWindowCount();
        loopCount = count;

        // The overflow guard only runs when the inner timeline has periods, which avoids dividing
        // by zero; e.g. 1000 inner periods allow at most 2147483 loops.
        if (innerPeriodCount > 0) {
            LensesUtils.checkStateWithMessage(count <= Integer.MAX_VALUE / innerPeriodCount, "LoopingMediaSource contains too many periods");
        }
    }
}
