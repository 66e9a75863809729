/*
 * Pairs the stored key with each input value and passes the pair to the dispatcher's delegate
 * observe, returning its result.
 */
package unnamed;

public final class RequestMapper3<T, R> implements ThrowingFunction {
    public final Object key;
    public final UriRequestDispatcher dispatcher;

    public RequestMapper3(UriRequestDispatcher dispatcher, Object key) {
        this.dispatcher = dispatcher;
        this.key = key;
    }

    @Override
    public final Object apply(Object value) {
        return this.dispatcher.delegate.observe(new Pair2<>(this.key, value));
    }
}
