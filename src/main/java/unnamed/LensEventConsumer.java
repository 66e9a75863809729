package unnamed;

public final class LensEventConsumer<T> implements ValueConsumer2 {
    public final Object payload;

    public LensEventConsumer(Object obj) {
        this.payload = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Only ModuleBinding instances receive the payload; anything else is ignored.
        if (obj instanceof ModuleBinding) {
            ((ActionSubscriber) obj).dispatch(this.payload);
        }
    }
}
