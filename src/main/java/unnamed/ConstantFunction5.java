/*
 * A function that ignores its input and always returns the StateValue given at construction.
 */
package unnamed;

public final class ConstantFunction5<T, R> implements ThrowingFunction {
    public final StateValue value;

    public ConstantFunction5(StateValue value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        return this.value;
    }
}
