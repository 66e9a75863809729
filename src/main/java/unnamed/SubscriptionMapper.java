/*
 * Maps a LensesRequest to a stream: fetch lens lists for all criteria, keep those passing the
 * non-empty predicate, map them, take the first element and combine it with the request.
 */
package unnamed;

import java.util.List;

public final class SubscriptionMapper<T, R> implements ThrowingFunction {
    public final ResultProvider2 source;

    @Override
    public final Object apply(Object o) {
        // Any other input type fails here with a ClassCastException.
        LensesRequest lensesRequest = (LensesRequest) o;
        ListSource<List<LensItem>> items = this.source.fetch(AllCriteria.INSTANCE);
        NotEmptyPredicate predicate = NotEmptyPredicate.INSTANCE;
        // The predicate is wrapped only when present.
        return items.filter((Filter) (predicate != null ? new PredicateAdapter(predicate) : null)).map(ListMapper.INSTANCE).firstElement().flatMap(new StringListCombiner(lensesRequest));
    }

    public SubscriptionMapper(ResultProvider2 resultProvider2) {
        this.source = resultProvider2;
    }
}
