/*
 * Maps true to EnabledState.INSTANCE and false to DisabledState.INSTANCE; a null Boolean throws on
 * unboxing.
 */
package unnamed;

public final class BooleanToStateMapper<T, R> implements ThrowingFunction {
    public static final BooleanToStateMapper INSTANCE = new BooleanToStateMapper<>();

    @Override
    public final Object apply(Object value) {
        return ((Boolean)value).booleanValue() ? EnabledState.INSTANCE : DisabledState.INSTANCE;
    }
}
