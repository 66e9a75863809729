/*
 * Matches a filter state whose key equals the first element of the source pair held as the
 * consumable's value.
 */
package unnamed;

public final class SessionPredicate<T> implements Predicate {

    public final Consumable consumable;

    @Override
    public final boolean test(Object filterState) {
        return Objects2.areEqual(
                ((FilterState) filterState).key,
                ((SourcePair) consumable.value).getFirst());
    }

    public SessionPredicate(Consumable consumable) {
        this.consumable = consumable;
    }
}
