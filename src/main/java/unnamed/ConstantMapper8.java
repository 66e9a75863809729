/*
 * Function that ignores its input and returns the same Observable2, given at construction, on
 * every call.
 */
package unnamed;

public final class ConstantMapper8<T, R> implements ThrowingFunction {
    public final Observable2 value;

    @Override
    public final Object apply(Object obj) {
        return this.value;
    }

    public ConstantMapper8(Observable2 observable2) {
        this.value = observable2;
    }
}
