/*
 * Predicate that rejects NoFilter and passes every other BaseFilter.
 */
package unnamed;

public final class NotEventPredicate<T> implements Predicate {

    public static final NotEventPredicate INSTANCE = new NotEventPredicate<>();

    @Override
    public final boolean test(Object event) {
        return !((BaseFilter) event instanceof NoFilter);
    }
}
