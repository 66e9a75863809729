/*
 * Stateless filter that passes only BaseStateController2 instances; null fails the instanceof
 * check. A shared INSTANCE is provided.
 */
package unnamed;

public final class InstancePredicate2<T> implements Filter<Object> {

    @Override
    public final boolean test(Object value) {
        return value instanceof BaseStateController2;
    }

    public static final InstancePredicate2 INSTANCE = new InstancePredicate2<>();
}
