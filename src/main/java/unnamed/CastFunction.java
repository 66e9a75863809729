/*
 * Function that casts its input to a fixed class with Class.cast: null passes through, and an
 * incompatible object throws ClassCastException.
 */
package unnamed;

public final class CastFunction<T, U> implements ThrowingFunction<T, U> {
    public final Class<U> targetClass;

    public CastFunction(Class<U> cls) {
        this.targetClass = cls;
    }

    @Override
    public final U apply(T it) {
        return this.targetClass.cast(it);
    }
}
