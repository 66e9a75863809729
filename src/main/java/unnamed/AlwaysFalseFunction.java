/*
 * A stateless Function whose apply ignores its argument and always returns Boolean false; use the
 * shared INSTANCE instead of creating new ones.
 */
package unnamed;

public final class AlwaysFalseFunction<T, R> implements Function {
    public static final AlwaysFalseFunction INSTANCE;

    @Override
    public final Object apply(Object t) {
        return false;
    }

    static {
        AlwaysFalseFunction<Object, Object> tempINSTANCE = new AlwaysFalseFunction<>();
        INSTANCE = tempINSTANCE;
    }
}
