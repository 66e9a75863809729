/*
 * Track source with exactly one item, id 0, whose cues are the whole given list at any
 * non-negative position and empty before position 0.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StaticTimeline implements TrackDataSource {
    public final List<Cue> cues;

    public StaticTimeline(List<Cue> cues) {
        this.cues = cues;
    }

    @Override
    public final int count() {
        return 1;
    }

    @Override
    public final int indexOf(long currentPositionUs) {
        // e.g. indexOf(-1) is 0 and indexOf(0) is -1.
        return currentPositionUs < 0 ? 0 : -1;
    }

    @Override
    public final long idAt(int itemIndex) {
        LensesUtils.checkArgument(itemIndex == 0);
        return 0L;
    }

    @Override
    public final List<Cue> itemsFor(long currentPositionUs) {
        List list;
        if (currentPositionUs >= 0) {
            list = this.cues;
        } else {
            list = Collections.emptyList();
        }
        return list;
    }
}
