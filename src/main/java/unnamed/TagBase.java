package unnamed;

/** A tag by its name. */
public abstract class TagBase {
    public final String name;

    public TagBase(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
