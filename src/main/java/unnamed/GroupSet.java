package unnamed;

/** A group known by the names it covers. */
public abstract class GroupSet {
    public final java.util.Collection<String> names;

    public GroupSet(java.util.Collection<String> names) {
        this.names = names;
    }
}
