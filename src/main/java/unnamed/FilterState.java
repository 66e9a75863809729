package unnamed;

public class FilterState {
    /** What the state is about: a filter's id, or the requests it was made for. */
    public final Object key;

    public FilterState() {
        this(null);
    }

    public FilterState(Object key) {
        this.key = key;
    }
}
