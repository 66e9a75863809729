/*
 * Stateless function that casts a ComponentProvider and returns its face tracker's stream.
 */
package unnamed;

public final class ResultUnwrapper<T, R> implements ThrowingFunction {

    public static final ResultUnwrapper INSTANCE = new ResultUnwrapper<>();

    @Override
    public final Object apply(Object value) {
        return ((ComponentProvider) value).getFaceTracker().stream();
    }
}
