/*
 * Maps a LensStartEvent to the distinct items of the subscriber's ioScheduler source, each mapped
 * by ArBarMapper, and any other LensEvent to an empty stream.
 */
package unnamed;

public final class ConditionalSourceMapper<T, R> implements ThrowingFunction {
    public final LensesEventSubscriber subscriber;

    public ConditionalSourceMapper(LensesEventSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final Object apply(Object obj) {
        if (((LensEvent) obj) instanceof LensStartEvent) {
            return this.subscriber.source.ioScheduler.observe().distinct().map(ArBarMapper.INSTANCE);
        }
        return Preconditions2.wrap(EmptyObservable2.EMPTY);
    }
}
