package unnamed;

/** Asks for the lenses whose id is queryId. */
public final class QueryCriteriaById extends QueryCriteria {
    public final Object queryId;

    public QueryCriteriaById(Object queryId) {
        this.queryId = queryId;
    }
}
