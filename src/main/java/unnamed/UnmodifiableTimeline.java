/*
 * TrackDataSource with a single entry at id 0, whose items apply from time 0 onward.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class UnmodifiableTimeline implements TrackDataSource {
    public final List<Cue> items;

    public UnmodifiableTimeline(List<Cue> list) {
        // A read-only view, not a copy, so later changes to the passed list still show through.
        this.items = Collections.unmodifiableList(list);
    }

    @Override
    public final int count() {
        return 1;
    }

    @Override
    public final int indexOf(long j) {
        // Returns 0 for negative times and -1 otherwise. For example, indexOf(-5) is 0 and
        // indexOf(0) is -1.
        return j < 0 ? 0 : -1;
    }

    @Override
    public final long idAt(int index) {
        // Only index 0 exists, and the check rejects any other index.
        LensesUtils.checkArgument(index == 0);
        return 0;
    }

    @Override
    public final List<Cue> itemsFor(long j) {
        // Times below zero get an empty list.
        return j >= 0 ? this.items : Collections.emptyList();
    }
}
