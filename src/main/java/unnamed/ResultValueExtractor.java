package unnamed;

/**
 * Stateless function mapping an ItemSource to its items; INSTANCE is a shared copy.
 */
public final class ResultValueExtractor<T, R> implements ThrowingFunction {

    public static final ResultValueExtractor INSTANCE = new ResultValueExtractor();

    @Override
    public final Object apply(Object obj) {
        return ((ItemSource) obj).items();
    }

}
