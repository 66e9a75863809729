package unnamed;

public final class IntegerConsumer<T> implements om6 {
    public final LensImageProcessor holder;

    public IntegerConsumer(LensImageProcessor lensImageProcessor) {
        this.holder = lensImageProcessor;
    }

    @Override
    public final void accept(Object value) {
        Integer num = (Integer) value;
        this.holder.rotationOverride = num;
    }
}
