package unnamed;

/** A key that stands for its class, with whether it is nested. */
public final class ClassKey {
    public final boolean nested;

    public ClassKey(boolean nested) {
        this.nested = nested;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof ClassKey && nested == ((ClassKey) o).nested);
    }

    @Override
    public int hashCode() {
        return nested ? 1 : 0;
    }

    @Override
    public String toString() {
        return "ClassKey(nested=" + nested + ')';
    }
}
