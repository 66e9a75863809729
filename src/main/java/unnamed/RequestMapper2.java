/*
 * Maps each layout configuration to the client's async call for a view built from its root,
 * FeedSource.class and the owner's inflater factory, subscribing and observing on the scheduler's
 * handler component.
 */
package unnamed;

public final class RequestMapper2<T, R> implements ThrowingFunction {

    public final CarouselBuilder owner;
    public final MediaComponent scheduler;
    public final Observable2 client;

    @Override
    public final Object apply(Object value) {
        LayoutConfiguration2 it = (LayoutConfiguration2) value;
        // The cast of owner.component to DaggerComponentImpl throws ClassCastException for any
        // other component type.
        return this.client.asyncCall(new ViewParams(it.root, FeedSource.class,
                ((DaggerComponentImpl) this.owner.component).inflaterFactory, true, true))
            .subscribeOn(this.scheduler.getHandlerComponent())
            .observeOn(this.scheduler.getHandlerComponent());
    }

    public RequestMapper2(CarouselBuilder owner, MediaComponent scheduler, Observable2 client) {
        this.owner = owner;
        this.scheduler = scheduler;
        this.client = client;
    }
}
