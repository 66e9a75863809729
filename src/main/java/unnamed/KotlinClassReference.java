package unnamed;

/** A class seen as the owner of declarations; equal when the classes are the same. */
public final class KotlinClassReference {
    public final Class<?> a;

    public KotlinClassReference(Class<?> jClass) {
        this.a = jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KotlinClassReference && ((KotlinClassReference) other).a == this.a;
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
