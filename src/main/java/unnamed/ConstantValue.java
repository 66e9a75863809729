/*
 * Holds a fixed non-null value: the constructor passes its argument through a null-checking
 * helper, getValue returns it, and setValue ignores its argument and returns null.
 */
package unnamed;

public final class ConstantValue<T> implements ValueAccessor<T> {
    public final T value;

    public ConstantValue(T t) {
        value = LensesUtils.requireNonNullWithMessage(t, "object");
    }

    @Override
    public final T getValue() {
        return value;
    }

    @Override
    public final T setValue(Object obj) {
        return null;
    }
}
