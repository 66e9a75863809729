/*
 * Indexed cue source: item count, index and cues for a long, long by index.
 */
package unnamed;

import java.util.List;

public interface TrackDataSource {
    int count();

    int indexOf(long j);

    List<Cue> itemsFor(long j);

    long idAt(int i);
}
