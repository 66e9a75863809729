/*
 * Abstract base for a sequence of windows and periods. Subclasses supply the counts, the windows,
 * the periods and the period uids, and the methods here navigate between them. getNextIndex with
 * getFirstIndex and getLastIndex sets window order for repeat modes 0, 1 and 2. getPeriodPosition
 * converts a position inside a window into a period uid and a position inside that period.
 * Equality and hashing walk every window and period in order.
 */
package unnamed;

import android.util.Pair;

public abstract class Timeline {

	/**
	 * Shared instance of the WindowlessTimeline subclass.
	 */
	public static final Timeline EMPTY = new WindowlessTimeline();

	public final int getNextWindowIndex(int periodIndex, PlaybackTimelinePeriod period, TimelineWindow window, int repeatMode, boolean shuffleModeEnabled) {
		// The period's field c selects a window, and that window's k is compared with periodIndex;
		// only on a match does the result come from the next window's j, otherwise it is simply
		// periodIndex + 1.
		int windowIndex = getPeriod(periodIndex, period, false).c;
		if (getWindow(windowIndex, window, 0L).k == periodIndex) {
			int nextWindowIndex = getNextIndex(windowIndex, repeatMode, shuffleModeEnabled);
			// A -1 from getNextIndex, as at the end of the last window in repeat mode 0, is passed
			// straight through.
			if (nextWindowIndex == -1) {
				return -1;
			}
			return getWindow(nextWindowIndex, window, 0L).j;
		}
		return periodIndex + 1;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Timeline)) {
			return false;
		}
		Timeline other = (Timeline) o;
		// Counts are compared first, so the loops below never index past the other timeline's
		// range.
		if (other.getWindowCount() == getWindowCount() && other.getPeriodCount() == getPeriodCount()) {
			TimelineWindow window = new TimelineWindow();
			PlaybackTimelinePeriod period = new PlaybackTimelinePeriod();
			TimelineWindow otherWindow = new TimelineWindow();
			PlaybackTimelinePeriod otherPeriod = new PlaybackTimelinePeriod();
			for (int i = 0; i < getWindowCount(); i++) {
				if (!getWindow(i, window, 0L).equals(other.getWindow(i, otherWindow, 0L))) {
					return false;
				}
			}
			// Periods are fetched with setIds true, the same as in hashCode.
			for (int i = 0; i < getPeriodCount(); i++) {
				if (!getPeriod(i, period, true).equals(other.getPeriod(i, otherPeriod, true))) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		TimelineWindow window = new TimelineWindow();
		PlaybackTimelinePeriod period = new PlaybackTimelinePeriod();
		// The hash starts at windowCount + 217, folds in each window with factor 31, multiplies by
		// 31, adds periodCount and folds in each period the same way; e.g. an empty timeline
		// hashes to 217 * 31 + 0 = 6727.
		int windowHash = getWindowCount() + 217;
		int periodIndex = 0;
		for (int i = 0; i < getWindowCount(); i++) {
			windowHash = windowHash * 31 + getWindow(i, window, 0L).hashCode();
		}
		int result = getPeriodCount() + windowHash * 31;
		for (; periodIndex < getPeriodCount(); periodIndex++) {
			result = result * 31 + getPeriod(periodIndex, period, true).hashCode();
		}
		return result;
	}

	public final Pair<Object, Long> getPeriodPosition(TimelineWindow window, PlaybackTimelinePeriod period, int windowIndex, long windowPositionUs, long defaultPositionProjectionUs) {
		t.a(windowIndex, getWindowCount());
		getWindow(windowIndex, window, defaultPositionProjectionUs);
		// When the caller passes -9223372036854775807L, window.l is used instead, and if that
		// holds the same value too, the result is null.
		if (windowPositionUs == -9223372036854775807L) {
			windowPositionUs = window.l;
			if (windowPositionUs == -9223372036854775807L) {
				return null;
			}
		}
		int periodIndex = window.j;
		// The position inside the first period is window.n plus the position inside the window;
		// e.g. n = 500 and a position of 2000 give 2500.
		long periodPositionUs = window.n + windowPositionUs;
		PlaybackTimelinePeriod currentPeriod = getPeriod(periodIndex, period, true);
		// Walk forward through the window's periods until the position falls inside one.
		while (true) {
			long durationUs = currentPeriod.d;
			// The walk stops at a period whose duration is -9223372036854775807L, at a period that
			// contains the position, or at index window.k; e.g. durations 1000 and 1000 with
			// position 2500 end in the third period at 500.
			if (durationUs == -9223372036854775807L || periodPositionUs < durationUs || periodIndex >= window.k) {
				return Pair.create(t.b(period.b), periodPositionUs);
			}
			periodPositionUs -= durationUs;
			periodIndex++;
			currentPeriod = getPeriod(periodIndex, period, true);
		}
	}

	public int getNextIndex(int index, int repeatMode, boolean shuffleModeEnabled) {
		switch (repeatMode) {
			case 0:
				// Mode 0 returns -1 after the last index, mode 1 repeats the same index, mode 2
				// wraps to the first index, and any other mode throws IllegalStateException; e.g.
				// with 3 windows, index 2 gives -1, 2 and 0.
				return index == getLastIndex(shuffleModeEnabled) ? -1 : index + 1;
			case 1:
				return index;
			case 2:
				return index == getLastIndex(shuffleModeEnabled) ? getFirstIndex(shuffleModeEnabled) : index + 1;
		}
		throw new IllegalStateException();
	}

	public abstract int getIndexOfPeriod(Object uid);

	public int getLastIndex(boolean shuffleModeEnabled) {
		// The base ignores shuffleModeEnabled: the last index is count - 1, or -1 when there are
		// no windows.
		return isEmpty() ? -1 : getWindowCount() - 1;
	}

	public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs);

	/**
	 * Same as the five-argument form with a projection of 0, with the result passed through t.b.
	 */
	public final Pair<Object, Long> getPeriodPosition(TimelineWindow window, PlaybackTimelinePeriod period, int windowIndex, long windowPositionUs) {
		return t.b(getPeriodPosition(window, period, windowIndex, windowPositionUs, 0L));
	}

	public abstract Object getUidOfPeriod(int periodIndex);

	public abstract PlaybackTimelinePeriod getPeriod(int periodIndex, PlaybackTimelinePeriod period, boolean setIds);

	public PlaybackTimelinePeriod getPeriodByUid(Object uid, PlaybackTimelinePeriod period) {
		// The index from getIndexOfPeriod goes straight to getPeriod with setIds true, and no
		// check is made here for an unknown uid.
		return getPeriod(getIndexOfPeriod(uid), period, true);
	}

	public final boolean isEmpty() {
		return getWindowCount() == 0;
	}

	public abstract int getWindowCount();

	public int getFirstIndex(boolean shuffleModeEnabled) {
		return isEmpty() ? -1 : 0;
	}

	public abstract int getPeriodCount();
}
