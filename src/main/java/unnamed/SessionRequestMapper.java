/*
 * Turns an auth event into an observable. For a FilterState event whose lens reference matches the
 * source's, it queries the service by that reference and maps the response. Any other event yields
 * a just-observable of the empty observable.
 */
package unnamed;

public final class SessionRequestMapper<T, R> implements ThrowingFunction {
    public final EventStreamMapper owner;
    public final LensReferenceProvider source;
    
    public SessionRequestMapper(EventStreamMapper owner, LensReferenceProvider source) {
        this.owner = owner;
        this.source = source;
    }
    
    @Override
    public final Object apply(Object t) {
        AuthEvent event = (AuthEvent) t;
        if (event instanceof FilterState && Preconditions.areEqual(((FilterState) event).lensReference, this.source.getLensReference())) {
            LensService service = this.owner.factory.service;
            NonEmptyString hintId = this.source.getLensReference();
            // The source is cast to ShowHint, so a matching event with any other source type
            // throws ClassCastException.
            ShowHint hint = (ShowHint) this.source;
            NonEmptyString requestId = hint.hintId;
            return service.api.query(new QueryCriteriaById(hintId))
                          .toObservable()
                          .map(ResponseMapper.DEFAULT)
                          .flatMap(new MappingFunction(service, requestId))
                          .onErrorReturn(new Displayed(requestId, null, false, 6));
        } else {
            return Preconditions2.just(EmptyObservable2.EMPTY);
        }
    }
}
