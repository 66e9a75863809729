/*
 * Stateless predicate, shared through INSTANCE, that accepts only MatchedEvent instances.
 */
package unnamed;

public final class InstanceOfPredicate4<T> implements ElementPredicate<Object> {

	public static final InstanceOfPredicate4 INSTANCE = new InstanceOfPredicate4<>();

    @Override
    public final boolean a(Object value) {
        return value instanceof MatchedEvent;
    }
}
