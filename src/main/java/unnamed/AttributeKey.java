package unnamed;

/** The key of an attribute, by its name. */
public final class AttributeKey<T> {
    public final String name;

    public AttributeKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
