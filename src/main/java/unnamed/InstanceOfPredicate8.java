/*
 * Stateless filter that accepts only DefaultOptions instances and rejects null.
 */
package unnamed;

public final class InstanceOfPredicate8<T> implements Filter<Object> {

    public static final InstanceOfPredicate8
    INSTANCE = new InstanceOfPredicate8();

    @Override
    public final boolean test(Object obj) {
        return (obj instanceof DefaultOptions);
    }
}
