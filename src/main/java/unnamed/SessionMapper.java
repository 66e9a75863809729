/*
 * Pairs the fixed request with each incoming SessionSource.
 */
package unnamed;

public final class SessionMapper<T, R> implements ThrowingFunction {
    public final ResourceRequest2 source;

    @Override
    public final Object apply(Object item) {
        SessionSource session = (SessionSource) item;
        return new Pair2<>(this.source, session);
    }

    public SessionMapper(ResourceRequest2 source) {
        this.source = source;
    }
}
