/*
 * Maps an auth event to a lens lookup. A ContentItemType event queries the lens store by its id
 * and maps the first match through LensLookupMapper; any other event yields LensSource5.empty().
 */
package unnamed;

public final class ResultMapper21<T, R> implements ThrowingFunction {
    public final ConditionalProvider owner;

    @Override
    public final Object apply(Object obj) {
        Observable2 result;
        AuthEvent event = (AuthEvent) obj;
        if (event instanceof ContentItemType) {
            LensSource5 lensSource = this.owner.source.lenses;
            NonEmptyString id = ((ContentItemType) event).event.id;
            result = lensSource.store.query(new QueryCriteriaById(id)).firstElement().map(LensLookupMapper.INSTANCE);
        } else {
            result = LensSource5.empty();
        }
        return result;
    }

    public ResultMapper21(ConditionalProvider owner) {
        this.owner = owner;
    }
}
