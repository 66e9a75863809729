/*
 * Wraps an upstream MediaRepository, reusing its snap source as is. Its own event source is
 * derived once in the constructor from the upstream events, through an EventTransformer bound to
 * this object and EventSelector.INSTANCE. Both getters return the stored objects, so every call
 * sees the same instances.
 */
package unnamed;

public final class MediaRepository2 implements MediaRepository {
    public final Tracer dataSource;
    public final MediaRepository upstream;
    public final RxConsumer<SnapAction> snapSource;
    public final BridgedObservable<MediaEvent> eventSource;

    public MediaRepository2(Tracer dataSource, MediaRepository upstream) {
        this.dataSource = dataSource;
        this.upstream = upstream;
        this.snapSource = upstream.getSnapSource();
        BridgedObservable events = this.upstream.getEventSource();
        this.eventSource = events.f(events
                .c(new EventTransformer(this))
                .h(EventSelector.INSTANCE)
                .l());
    }

    /**
     * Returns null for any event that is neither a Handle nor a ValueEvent, so callers must handle
     * null.
     */
    public static Renderable toRenderable(MediaEvent event) {
        if (event instanceof Handle) {
            return new HandleRenderable(((Handle) event).handle);
        }
        if (event instanceof ValueEvent) {
            return new ValueRenderable(((ValueEvent) event).value);
        }
        return null;
    }

    @Override
    public final RxConsumer<SnapAction> getSnapSource() {
        return this.snapSource;
    }

    @Override
    public final BridgedObservable<MediaEvent> getEventSource() {
        return this.eventSource;
    }
}
