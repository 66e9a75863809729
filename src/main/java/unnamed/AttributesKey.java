package unnamed;

/** The key of a typed parameter. */
public final class AttributesKey<T> {
    public final String a;

    public AttributesKey(String name) {
        this.a = name;
    }

    @Override
    public final String toString() {
        return this.a;
    }
}
