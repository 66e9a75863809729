/*
 * Stateless function returning false for every input, shared as INSTANCE.
 */
package unnamed;

public final class FalsePredicate2<T, R> implements ThrowingFunction {
    public static final FalsePredicate2 INSTANCE = new FalsePredicate2<>();

    @Override
    public final Object apply(Object obj) {
        return false;
    }
}
