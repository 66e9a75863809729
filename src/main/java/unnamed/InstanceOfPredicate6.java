/*
 * Function that returns, boxed as a Boolean, whether a display state is a HideState. Other input
 * types fail the cast with ClassCastException, while null yields false.
 */
package unnamed;

public final class InstanceOfPredicate6<T, R> implements ThrowingFunction {
    public static final InstanceOfPredicate6 instance = new InstanceOfPredicate6();

    @Override
    public final Object apply(Object value) {

        boolean result = (DisplayState) value instanceof HideState;

        return result;
    }
}
