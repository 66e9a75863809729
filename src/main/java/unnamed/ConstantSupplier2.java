/*
 * Function that ignores its input and always returns the Observable2 it was constructed with.
 */
package unnamed;

public final class ConstantSupplier2<T, R> implements ThrowingFunction {

    public final Observable2 value;

    public ConstantSupplier2(Observable2 value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object input) {
        return this.value;
    }
}
