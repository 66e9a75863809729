package unnamed;

import java.util.Set;

/** A set of filter groups, known by their names. */
public abstract class FilterGroupSet {
    public final Set<String> groups;

    public FilterGroupSet(Set<String> groups) {
        this.groups = groups;
    }
}
