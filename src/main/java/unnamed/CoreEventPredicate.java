/*
 * Accepts only CoreEvent instances; null and every other object fail the test.
 */
package unnamed;

public final class CoreEventPredicate<T> implements Predicate<Object> {

    public static final CoreEventPredicate instance = new CoreEventPredicate<>();

    @Override
    public final boolean test(Object o) {
        return o instanceof CoreEvent;
    }
}
