/*
 * Serves timed cues by time. The constructor records each cue's start and end in interleavedTimes
 * and keeps a sorted copy of all those points in sortedTimes, which backs count, indexOf and idAt.
 * itemsFor scans every cue for the ones active at a given time. It returns positioned cues as they
 * are, and merges cues with an unset line and a centred position into one cue placed last.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TimedCueTrackSource implements TrackDataSource {
    public final List<TimedCue> cues;

    public final int cueCount;

    public final long[] interleavedTimes;

    public final long[] sortedTimes;

    @Override
    public final int count() {
        return this.sortedTimes.length;
    }

    /**
     * ArrayBinarySearch gives a position in sortedTimes; a position past the last point is
     * reported as -1.
     */
    @Override
    public final int indexOf(long id) {
        int index = ArrayBinarySearch.search(this.sortedTimes, id, false);
        return index < this.sortedTimes.length ? index : -1;
    }

    /**
     * The index must be in 0 to count() - 1, and LensesUtils.checkArgument guards both ends.
     */
    @Override
    public final long idAt(int index) {
        LensesUtils.checkArgument(index >= 0);
        LensesUtils.checkArgument(index < this.sortedTimes.length);
        return this.sortedTimes[index];
    }

    /**
     * A cue is active when start <= id < end, so a cue from 1000 to 2000 covers 1000 but not 2000.
     */
    @Override
    public final List<Cue> itemsFor(long id) {

        SpannableStringBuilder combinedText = null;
        List<Cue> list = new ArrayList();
        Object pendingCue = null;
        for (int index = 0; index < this.cueCount; ++index) {
            long start = this.interleavedTimes[2 * index];
            if (start > id || id >= this.interleavedTimes[2 * index + 1]) continue;
            TimedCue timedCue = this.cues.get(index);
            // Cues with an unset line and a centred position are merged into a single cue.
            boolean unset = timedCue.line == -3.4028235E38f && timedCue.position == 0.5f;
            // The first merged cue waits in pendingCue. The second starts combinedText as the
            // first text, a newline and the second text. Later ones are appended after another
            // newline. Example: active cues A, B and C give one cue with text A\nB\nC.
            if (unset) {
                if (pendingCue == null) {
                    pendingCue = timedCue;
                    continue;
                }
                if (combinedText == null) {
                    combinedText = new SpannableStringBuilder();
                    combinedText.append(LensesUtils.requireNonNullOrThrow(((Cue) pendingCue).text)).append("\n").append(LensesUtils.requireNonNullOrThrow(timedCue.text));
                    continue;
                }
                combinedText.append("\n").append(LensesUtils.requireNonNullOrThrow(timedCue.text));
                continue;
            }
            list.add(timedCue);
        }
        // A merged group becomes a new cue from WebvttCueBuilder that holds only the combined
        // text; a lone unset cue is added unchanged.
        if (combinedText != null) {
            WebvttCueBuilder cueBuilder = new WebvttCueBuilder();
            cueBuilder.text = combinedText;
            list.add(cueBuilder.build());
        } else if (pendingCue != null) {
            list.add((Cue) pendingCue);
        }
        return list;
    }

    /**
     * Example: cues (0, 5) and (2, 3) give interleavedTimes [0, 5, 2, 3] and sortedTimes [0, 2, 3,
     * 5]. Repeated times stay in both arrays, so count() is twice the number of cues.
     */
    public TimedCueTrackSource(List<TimedCue> cues) {
        this.cues = cues;
        this.cueCount = cues.size();
        this.interleavedTimes = new long[this.cueCount * 2];
        for (int i = 0; i < this.cueCount; ++i) {
            TimedCue timedCue = cues.get(i);
            this.interleavedTimes[i * 2] = timedCue.startTime;
            this.interleavedTimes[i * 2 + 1] = timedCue.endTime;
        }
        this.sortedTimes = Arrays.copyOf(this.interleavedTimes, this.interleavedTimes.length);
        Arrays.sort(this.sortedTimes);
    }
}
