/*
 * Presents childCount back-to-back copies of one child timeline as a single timeline, with the
 * subclass supplying that child and its per-copy window and period counts. A global index is the
 * copy's position times the per-copy count, plus the child's own index. Uids become Pair values
 * holding the copy position and the child's uid. Navigation walks copies in plain order, or up to
 * the shuffle order's length when shuffling, and skips copies while the child timeline is empty.
 * Every method casts this to ConcatenatedMediaTimeline, so a subclass has to be one.
 */
package com.belrorix.camerakit.internal;

import android.util.Pair;
import unnamed.*;

public abstract class AbstractConcatenatedTimeline extends Timeline {
    public final int childCount;
    /**
     * When true, getNextIndex ignores the shuffle flag and turns repeat mode 1 into 2; the
     * constructor shown always sets it false.
     */
    public final boolean shuffleDisabled;
    public final ShuffleOrder shuffleOrder;

    /**
     * Returns the child's own uid from a combined Pair uid such as getUidOfPeriod builds; an
     * object that is not a Pair fails the cast.
     */
    public static Object unwrapSecond(Object uid) {
        return ((Pair) uid).second;
    }

    @Override // unnamed.Timeline
    public final int getFirstIndex(boolean shuffleModeEnabled) {
        // An empty concatenation has no first window.
        if (this.childCount == 0) {
            return -1;
        }
        // The caller's shuffle flag counts only while shuffling is not disabled.
        boolean disabled = this.shuffleDisabled;
        boolean shuffled = false;
        if (!disabled) {
            shuffled = shuffleModeEnabled;
        }
        // The walk starts at copy 0, or at -1 when shuffling with a shuffle order of length zero
        // or less.
        int childIndex = (shuffled && ((DefaultShuffleOrder) this.shuffleOrder).length <= 0) ? -1 : 0;
        // Steps to the next copy while the child is empty; since every position shares the same
        // child, an empty child makes the walk run past the last position and return -1.
        while (((ConcatenatedMediaTimeline) this).timeline.isEmpty()) {
            if (shuffled) {
                childIndex++;
                if (childIndex >= ((DefaultShuffleOrder) this.shuffleOrder).length) {
                    childIndex = -1;
                }
            } else {
                childIndex = childIndex < this.childCount - 1 ? childIndex + 1 : -1;
            }
            if (childIndex == -1) {
                return -1;
            }
        }
        // Example: at copy 0, with windowCount 3 and the child's first window 0, the result is
        // 0*3+0 = 0.
        return (childIndex * ((ConcatenatedMediaTimeline) this).windowCount) + ((ConcatenatedMediaTimeline) this).timeline.getFirstIndex(shuffled);
    }

    @Override // unnamed.Timeline
    public final int getLastIndex(boolean shuffleModeEnabled) {
        int count = this.childCount;
        if (count == 0) {
            return -1;
        }
        boolean disabled = this.shuffleDisabled;
        boolean shuffled = false;
        if (!disabled) {
            shuffled = shuffleModeEnabled;
        }
        int childIndex;
        if (shuffled) {
            int length = ((DefaultShuffleOrder) this.shuffleOrder).length;
            // A shuffled walk starts at the last shuffle-order position, an unshuffled one at
            // childCount - 1.
            childIndex = length <= 0 ? -1 : length - 1;
        } else {
            childIndex = count - 1;
        }
        while (((ConcatenatedMediaTimeline) this).timeline.isEmpty()) {
            if (shuffled) {
                ((DefaultShuffleOrder) this.shuffleOrder).getClass();
                childIndex--;
                if (childIndex < 0) {
                    childIndex = -1;
                }
            } else {
                // Steps back one copy and gives -1 once it would pass copy 0.
                childIndex = childIndex > 0 ? childIndex - 1 : -1;
            }
            if (childIndex == -1) {
                return -1;
            }
        }
        // Example: 4 copies, windowCount 3 and the child's last window 2 give 3*3+2 = 11.
        return (childIndex * ((ConcatenatedMediaTimeline) this).windowCount) + ((ConcatenatedMediaTimeline) this).timeline.getLastIndex(shuffled);
    }

    @Override // unnamed.Timeline
    public final int getNextIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        // With shuffling disabled, repeat mode 1 is treated as 2 and the shuffle flag is cleared.
        if (this.shuffleDisabled) {
            if (repeatMode == 1) {
                repeatMode = 2;
            }
            shuffleModeEnabled = false;
        }
        ConcatenatedMediaTimeline concatenatedMediaTimeline = (ConcatenatedMediaTimeline) this;
        int windows = concatenatedMediaTimeline.windowCount;
        // Example: windowCount 3 and windowIndex 7 give childIndex 2, firstWindowInChild 6 and
        // local index 1.
        int childIndex = windowIndex / windows;
        int firstWindowInChild = childIndex * windows;
        // Mode 2 reaches the child as 0, so the child returns -1 at its end instead of wrapping,
        // and this method can move on to the next copy.
        int nextWindow = concatenatedMediaTimeline.timeline.getNextIndex(windowIndex - firstWindowInChild, repeatMode == 2 ? 0 : repeatMode, shuffleModeEnabled);
        if (nextWindow != -1) {
            // The child found a next window inside the same copy, so only the copy's window offset
            // is added back.
            return firstWindowInChild + nextWindow;
        }
        int nextChild;
        if (shuffleModeEnabled) {
            nextChild = childIndex + 1;
            if (nextChild >= ((DefaultShuffleOrder) this.shuffleOrder).length) {
                nextChild = -1;
            }
        } else {
            nextChild = childIndex < this.childCount - 1 ? childIndex + 1 : -1;
        }
        // Skips copies while the child is empty and ends at -1 once no later position exists.
        while (nextChild != -1 && concatenatedMediaTimeline.timeline.isEmpty()) {
            if (shuffleModeEnabled) {
                nextChild++;
                if (nextChild < ((DefaultShuffleOrder) this.shuffleOrder).length) {
                    continue;
                }
            } else if (nextChild < this.childCount - 1) {
                nextChild++;
                continue;
            }
            nextChild = -1;
        }
        if (nextChild != -1) {
            // Enters the next copy at the child's first window, e.g. copy 3 with windowCount 3 and
            // first window 0 gives 9.
            return (nextChild * concatenatedMediaTimeline.windowCount) + concatenatedMediaTimeline.timeline.getFirstIndex(shuffleModeEnabled);
        }
        // Once every copy is used up, mode 2 wraps to the first window of the whole timeline; any
        // other mode ends with -1.
        if (repeatMode == 2) {
            return getFirstIndex(shuffleModeEnabled);
        }
        return -1;
    }

    @Override // unnamed.Timeline
    public final int getIndexOfPeriod(Object uid) {
        // Only a Pair whose first element is an Integer is recognised; anything else gives -1.
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair<Integer, Object> pair = (Pair) uid;
        Object first = pair.first;
        int childIndex = first instanceof Integer ? ((Integer) first).intValue() : -1;
        if (childIndex == -1) {
            return -1;
        }
        ConcatenatedMediaTimeline concatenatedMediaTimeline = (ConcatenatedMediaTimeline) this;
        int periodIndex = concatenatedMediaTimeline.timeline.getIndexOfPeriod(pair.second);
        if (periodIndex != -1) {
            // Example: periodCount 2, copy 3 and local period 1 give 3*2+1 = 7.
            return (childIndex * concatenatedMediaTimeline.periodCount) + periodIndex;
        }
        return -1;
    }

    @Override // unnamed.Timeline
    public final Object getUidOfPeriod(int periodIndex) {
        ConcatenatedMediaTimeline concatenatedMediaTimeline = (ConcatenatedMediaTimeline) this;
        int periods = concatenatedMediaTimeline.periodCount;
        // Example: periodCount 2 and periodIndex 5 give copy 2 and local period 1, so the uid is
        // Pair(2, the child's uid for period 1).
        int childIndex = periodIndex / periods;
        return Pair.create(Integer.valueOf(childIndex), concatenatedMediaTimeline.timeline.getUidOfPeriod(periodIndex - (periods * childIndex)));
    }

    @Override // unnamed.Timeline
    public final PlaybackTimelinePeriod getPeriod(int periodIndex, PlaybackTimelinePeriod periodInfo, boolean setIds) {
        ConcatenatedMediaTimeline concatenatedMediaTimeline = (ConcatenatedMediaTimeline) this;
        int periods = concatenatedMediaTimeline.periodCount;
        int childIndex = periodIndex / periods;
        int firstWindowInChild = childIndex * concatenatedMediaTimeline.windowCount;
        concatenatedMediaTimeline.timeline.getPeriod(periodIndex - (periods * childIndex), periodInfo, setIds);
        // Adds the window offset of the earlier copies to the c field that the child filled.
        periodInfo.c += firstWindowInChild;
        if (setIds) {
            Integer childUid = Integer.valueOf(childIndex);
            Object uid = periodInfo.b;
            // Throws if the child left b null, before b is wrapped with the copy position.
            uid.getClass();
            periodInfo.b = Pair.create(childUid, uid);
        }
        return periodInfo;
    }

    @Override // unnamed.Timeline
    public final PlaybackTimelinePeriod getPeriodByUid(Object uid, PlaybackTimelinePeriod periodInfo) {
        // The cast is unguarded, so a uid that is not a Pair throws ClassCastException instead of
        // returning a -1 result.
        Pair pair = (Pair) uid;
        int childIndex = -1;
        Object first = pair.first;
        if (first instanceof Integer) {
            childIndex = ((Integer) first).intValue();
        }
        ConcatenatedMediaTimeline concatenatedMediaTimeline = (ConcatenatedMediaTimeline) this;
        int firstWindowInChild = childIndex * concatenatedMediaTimeline.windowCount;
        concatenatedMediaTimeline.timeline.getPeriodByUid(pair.second, periodInfo);
        periodInfo.c += firstWindowInChild;
        // Stores the combined uid exactly as it was passed in, rather than building a new Pair.
        periodInfo.b = uid;
        return periodInfo;
    }

    @Override // unnamed.Timeline
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow windowInfo, long position) {
        ConcatenatedMediaTimeline concatenatedMediaTimeline = (ConcatenatedMediaTimeline) this;
        int windows = concatenatedMediaTimeline.windowCount;
        int childIndex = windowIndex / windows;
        int firstPeriodInChild = concatenatedMediaTimeline.periodCount * childIndex;
        concatenatedMediaTimeline.timeline.getWindow(windowIndex - (windows * childIndex), windowInfo, position);
        Object childUid = windowInfo.uid;
        Object uid = Integer.valueOf(childIndex);
        // The child uid is wrapped with the copy position unless it equals TimelineWindow.EMPTY;
        // in that case the bare Integer position alone becomes the uid.
        if (!TimelineWindow.EMPTY.equals(childUid)) {
            uid = Pair.create(uid, windowInfo.uid);
        }
        windowInfo.uid = uid;
        // j and k both get the period offset of the earlier copies, e.g. periodCount 2 at copy 3
        // adds 6.
        windowInfo.j += firstPeriodInChild;
        windowInfo.k += firstPeriodInChild;
        return windowInfo;
    }

    /**
     * childCount is taken from the shuffle order's length.
     */
    public AbstractConcatenatedTimeline(DefaultShuffleOrder defaultShuffleOrder) {
        this.shuffleDisabled = false;
        this.shuffleOrder = defaultShuffleOrder;
        this.childCount = defaultShuffleOrder.getLength();
    }
}
