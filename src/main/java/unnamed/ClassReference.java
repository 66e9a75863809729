/*
 * TypedKey that wraps a Class object, with equality and the hash code taken from the wrapped class
 * alone.
 */
package unnamed;

public final class ClassReference implements TypedKey {
    public final Class<?> jClass;

    @Override
    public boolean equals(Object obj) {
        // An object that is not a ClassReference is never equal. Otherwise the wrapped classes are
        // compared with Preconditions.areEqual.
        return (obj instanceof ClassReference) && Preconditions.areEqual(this.jClass, ((ClassReference) obj).jClass);
    }

    @Override
    public int hashCode() {
        // Dereferences jClass, so a reference built with a null class throws here.
        return this.jClass.hashCode();
    }

    @Override
    public String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class<?> getType() {
        return this.jClass;
    }
}
