/*
 * ThrowingFunction that keeps the StateController and LensWithExpiration passed to its
 * constructor.
 */
package unnamed;

public final class ThrowingMapper2<T, R> implements ThrowingFunction {
    public final StateController upstream;
    public final LensWithExpiration handler;

    public ThrowingMapper2(StateController upstream, LensWithExpiration handler) {
        this.upstream = upstream;
        this.handler = handler;
    }

    @Override
    public final Object apply(Object message) {
        throw null;
    }
}
