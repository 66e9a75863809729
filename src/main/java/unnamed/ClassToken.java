/*
 * Wraps a Class so that the token compares, hashes and prints exactly as that class does, whatever
 * T is.
 */
package unnamed;

/** A type token that names its Java class. */
public class ClassToken<T> implements ValueSource<T> {
    public final Class<?> jClass;

    public ClassToken(Class<?> jClass) {
        this.jClass = jClass;
    }

    @Override
    public boolean equals(Object obj) {
        // The check uses instanceof, so a subclass token still equals a plain token of the same
        // class.
        return obj instanceof ClassToken && this.jClass.equals(((ClassToken<?>) obj).jClass);
    }

    @Override
    public int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public String toString() {
        return this.jClass.toString();
    }
}
