package unnamed;

/**
 * Combines a stub factory and call options into a stub of type T.
 */
public interface Merger<T extends ChannelStub<T>>
{
    T merge( final ServiceStubFactory channel, final CallOptions3 callOptions );
}
