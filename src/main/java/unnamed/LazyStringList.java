package unnamed;

import java.util.List;

/** A list of strings of a message field. */
public interface LazyStringList extends List<String> {
    /** A read-only view of this list. */
    LazyStringList getUnmodifiableView();
}
