/*
 * Turns a content item into a load by its id from the repository's source. The result is passed
 * through k(), then h() with ContentFilter and then h() with a ContentMapper for that repository.
 * The chain then gets d() with the repository's timeout, time unit and timeout scheduler, and j()
 * with a fallback created from a FallbackRequest for the same item.
 */
package unnamed;

public final class ResultMapper5<T, R> implements ValueFunction {
    public final ChainedTransform parent;

    @Override
    public final Object a(Object obj) {
        ContentItemType item = (ContentItemType) obj;
        ContentRepository repository = this.parent.handler.repository;
        NonEmptyString id = item.id;
        BridgedObservable observable = repository.source.load(new QueryCriteriaById(id)).k().h(ContentFilter.INSTANCE).h(new ContentMapper(repository));
        ContentRepository timeoutRepository = this.parent.handler.repository;
        return observable.d(timeoutRepository.timeout, timeoutRepository.timeUnit, timeoutRepository.schedulers.timeoutScheduler()).j(this.parent.fallback.create(new FallbackRequest(item)));
    }

    public ResultMapper5(ChainedTransform chainedTransform) {
        this.parent = chainedTransform;
    }
}
