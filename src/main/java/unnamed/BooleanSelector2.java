/*
 * Maps a Boolean to a singleton state: true to enabled, false to disabled; a null input fails when
 * unboxed.
 */
package unnamed;

public final class BooleanSelector2<T, R> implements ThrowingFunction {
    public static final BooleanSelector2 INSTANCE = new BooleanSelector2();

    @Override
    public final Object apply(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            return EnabledState.INSTANCE;
        }
        return DisabledState.INSTANCE;
    }
}
