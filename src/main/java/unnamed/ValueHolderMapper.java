/*
 * Function that ignores its input and returns the current value of holder.lazyValue on each call.
 */
package unnamed;

public final class ValueHolderMapper<T, R> implements ThrowingFunction {

    public final LensComponent4 holder;

    @Override
    public final Object apply(final Object d) {
        return holder.lazyValue.getValue();
    }

    public ValueHolderMapper(final LensComponent4 holder) {
        this.holder = holder;
    }
}
