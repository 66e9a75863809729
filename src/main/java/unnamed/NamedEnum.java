package unnamed;

/** A group known by the set of names it covers. */
public abstract class NamedEnum {
    public final java.util.Set<String> names;

    public NamedEnum(java.util.Set<String> names) {
        this.names = names;
    }
}
