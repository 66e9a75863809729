package unnamed;

/** A class seen as the owner of declarations; equal when the classes are the same. */
public final class de7 {
    public final Class<?> a;

    public de7(Class<?> jClass) {
        this.a = jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof de7 && ((de7) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public String toString() {
        return this.a.toString();
    }
}
