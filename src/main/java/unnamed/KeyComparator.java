package unnamed;

import java.util.Comparator;

public class KeyComparator implements Comparator<Object> {
    public final SortKeyExtractor keyExtractor;

    public KeyComparator(SortKeyExtractor keyExtractor) {
        this.keyExtractor = keyExtractor;
    }

    // Orders by the extracted key, then by class name to keep the order stable
    @Override // java.util.Comparator
    public int compare(Object o1, Object o2) {
        int t1Order = this.keyExtractor.a(o1);
        int t2Order = this.keyExtractor.a(o2);
        int delta = t1Order - t2Order;
        return delta == 0 ? o1.getClass().getName().compareTo(o2.getClass().getName()) : delta;
    }
}
