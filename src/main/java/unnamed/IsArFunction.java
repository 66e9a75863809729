/*
 * A Filter that passes only ArObject instances, so null fails. One shared instance is kept in
 * INSTANCE.
 */
package unnamed;

public final class IsArFunction<T> implements Filter<Object> {
    public static final IsArFunction INSTANCE = new IsArFunction();

    @Override // unnamed.Filter
    public final boolean test(Object t) {
        return t instanceof ArObject;
    }
}
