/*
 * For any input, builds a stream that first emits the core lenses observable. It then merges the
 * owner's result and session source selections, drops consecutive duplicates and switches to a new
 * stream per value through ResultMapperStep.
 */
package unnamed;

public final class QueryMapper<T, R> implements ThrowingFunction {
    public final SearchFunction owner;
    public final String query;
    public final boolean flag;

    @Override
    public final Object apply(Object obj) {
        Observable2 lenses = LensUtils.toObservable(this.owner.repository.components().core());
        ContentOrigin origin = ContentOrigin.DALMENIX;
        return lenses.concatWith(Observable2.merge(this.owner.resultSource.select(TruePredicate.INSTANCE), this.owner.sessionSource.select(new SearchStep(this)))).distinctUntilChanged().switchMap(new ResultMapperStep(this));
    }

    public QueryMapper(SearchFunction owner, String query, boolean flag) {
        this.owner = owner;
        this.query = query;
        this.flag = flag;
    }
}
