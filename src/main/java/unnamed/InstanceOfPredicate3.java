/*
 * Filter that passes any value that is an instance of the given class; null never passes.
 */
package unnamed;

public final class InstanceOfPredicate3<T, U> implements Filter<T>{
    public final Class<U> type;

    public InstanceOfPredicate3(Class<U> type) {
        this.type = type;
    }

    @Override
    public final boolean test(T t) {
        return this.type.isInstance(t);
    }
}
