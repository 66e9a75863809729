/*
 * Timeline that pairs each entry of timesUs, in microseconds, with the cue list at the same index
 * in cues. Util2's floor and ceiling searches need timesUs in ascending order.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SubtitleTimeline implements TrackDataSource {
  public final List<List<Cue>> cues;
  public final List<Long> timesUs;

  public SubtitleTimeline(List<List<Cue>> cues, List<Long> timesUs) {
    this.cues = cues;
    this.timesUs = timesUs;
  }

  @Override
  public int count() {
    return timesUs.size();
  }

  @Override
  public int indexOf(long timeUs) {
    int index = Util2.ceilingIndex(timesUs, Long.valueOf(timeUs));
    // If the ceiling index is past the last time, no entry qualifies and -1 is returned.
    return index >= timesUs.size()
        ? -1
        : index;
  }

  @Override
  public long idAt(int index) {
    // The index must be in [0, count), so with 3 times, index 3 fails the check.
    LensesUtils.checkArgument(index >= 0);
    LensesUtils.checkArgument(index < timesUs.size());
    return timesUs.get(index);
  }

  @Override
  public List<Cue> itemsFor(long timeUs) {
    int index = Util2.floorIndex(timesUs, Long.valueOf(timeUs));
    // A floor index of -1 yields an empty list, not an exception.
    return index == -1
        ? Collections.emptyList()
        : cues.get(index);
  }
}
