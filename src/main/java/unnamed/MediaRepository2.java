package unnamed;

public final class MediaRepository2 implements MediaRepository {
    public final Tracer dataSource;
    public final MediaRepository upstream;
    public final om6<SnapAction> snapSource;
    public final zk6<MediaEvent> eventSource;

    public MediaRepository2(Tracer dataSource, MediaRepository upstream) {
        this.dataSource = dataSource;
        this.upstream = upstream;
        this.snapSource = upstream.getSnapSource();
        zk6 events = this.upstream.getEventSource();
        this.eventSource = events.f(events
                .c(new EventTransformer(this))
                .h(EventSelector.INSTANCE)
                .l());
    }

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
    public final om6<SnapAction> getSnapSource() {
        return this.snapSource;
    }

    @Override
    public final zk6<MediaEvent> getEventSource() {
        return this.eventSource;
    }
}
