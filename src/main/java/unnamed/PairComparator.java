/*
 * Tests a pair of subscriptions, previous then current: true when current is an EmptyDispatcher
 * and previous is not a ZeroSeekSeekMap, or when both are ZeroSeekSeekMap instances.
 */
package unnamed;

public final class PairComparator<T1, T2> implements BiPredicate2 {
    public static final PairComparator INSTANCE = new PairComparator<>();

    @Override
    public final boolean test(Object obj, Object obj2) {
        BaseSubscriptionBase previous = (BaseSubscriptionBase) obj;
        BaseSubscriptionBase current = (BaseSubscriptionBase) obj2;
        return current instanceof EmptyDispatcher && !(previous instanceof ZeroSeekSeekMap)
                || previous instanceof ZeroSeekSeekMap && current instanceof ZeroSeekSeekMap;
    }
}
