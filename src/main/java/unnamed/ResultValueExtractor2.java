package unnamed;

/**
 * Returns the face tracker's result of the given provider.
 */
public final class ResultValueExtractor2<T, R> implements ThrowingFunction {

    public static final ResultValueExtractor2 INSTANCE = new ResultValueExtractor2();

    public Object apply(Object value) {
        ComponentProvider provider = (ComponentProvider) value;
        return provider.getFaceTracker().getResult();
    }
}
