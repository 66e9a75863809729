package unnamed;

/** The key of a typed parameter. */
public final class j16<T> {
    public final String a;

    public j16(String name) {
        this.a = name;
    }

    @Override
    public final String toString() {
        return this.a;
    }
}
