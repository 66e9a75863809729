/*
 * On subscribe, asks the owner's loader to load the subscriber's source and this source, with the
 * marker and the owner's options.
 */
package unnamed;

public final class ObserverBinding<T> implements Subscriber2
{
    public final MappedIterableFunction subscriber;
    public final SourceItem source;

    public ObserverBinding( MappedIterableFunction subscriber, SourceItem source )
    {
        this.subscriber = subscriber;
        this.source = source;
    }

    @Override
    public final void subscribe( final TypedMarker marker )
    {
        this.subscriber.owner.loader.load( this.subscriber.source, this.source, marker, this.subscriber.owner.options );
    }
}
