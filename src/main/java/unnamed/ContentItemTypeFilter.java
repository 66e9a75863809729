/*
 * Predicate accepting elements whose typeKey matches the given ContentItemType's typeKey; each
 * element is cast to TurnedOff first.
 */
package unnamed;

public final class ContentItemTypeFilter<T> implements ElementPredicate {
    public final ContentItemType type;

    @Override
    public final boolean a(Object param) {
        return NullSafeEquals.a(((TurnedOff) param).typeKey, this.type.typeKey);
    }

    public ContentItemTypeFilter(ContentItemType type) {
        this.type = type;
    }
}
