/*
 * Mapping function from a session event to a Boolean stream.
 */
package unnamed;

public final class SessionCheckMapper<T, R> implements ResultFunction3 {
    public final CarouselPipelineBuilder sessionHolder;
    public final Observable2 sessionStream;
    public final Observable2 upstream;

    public SessionCheckMapper(Observable2 upstream, CarouselPipelineBuilder sessionHolder, Observable2 sessionStream) {
        this.upstream = upstream;
        this.sessionHolder = sessionHolder;
        this.sessionStream = sessionStream;
    }

    @Override
    public final Object apply(Object object) {
        SessionEvent event = (SessionEvent) object;
        // A TjDelegateBase event gives a stream that starts with FALSE and then merges two
        // sources: the session stream, moved to the computation scheduler and switch-mapped by
        // StatusQueryMapper, and upstream mapped by AlwaysFalse2. Every other event gives the
        // wrapped empty observable.
        if (event instanceof TjDelegateBase) {
            return this.sessionStream.observeOn(this.sessionHolder.schedulers.computation()).switchMap(StatusQueryMapper.INSTANCE).mergeWith(this.upstream.map(AlwaysFalse2.INSTANCE)).startWith(Boolean.FALSE);
        }
        return Preconditions2.wrap(EmptyObservable2.EMPTY);
    }
}
