package unnamed;

import java.util.List;

public interface TrackDataSource {
    int count();

    int indexOf(long j);

    List<de> itemsFor(long j);

    long idAt(int i);
}
