/*
 * Consumer that stores each Integer it receives in the rotationOverride field of the
 * LensImageProcessor passed to its constructor.
 */
package unnamed;

public final class IntegerConsumer<T> implements RxConsumer {
    public final LensImageProcessor holder;

    public IntegerConsumer(LensImageProcessor lensImageProcessor) {
        this.holder = lensImageProcessor;
    }

    @Override
    public final void accept(Object value) {
        // A value that is not an Integer fails this cast.
        Integer num = (Integer) value;
        this.holder.rotationOverride = num;
    }
}
