/*
 * Picks the source for a lens session: active sessions get the factory's active source, idle
 * sessions an empty observable passed through the assembly hook.
 */
package unnamed;

public final class StateToSourceMapper<T, R> implements ThrowingFunction {
    public final LensSessionSources lazyFactory;

    @Override
    public final Object apply(final Object lensSession) {
        Observable2 observable = null;
        LensSession session = (LensSession) lensSession;
        if (session instanceof ActiveLensSession) {
            observable = (Observable2) lazyFactory.activeSource.getValue();
        } else if (session instanceof IdleLensSession) {
            observable = Preconditions2.onAssembly(EmptyObservable2.EMPTY);
        } else {
            // Any other session type, including null since instanceof is false for null, raises a
            // processor exception.
            throw new ProcessorException();
        }
        return observable;
    }

    public StateToSourceMapper(final LensSessionSources lazyFactory) {
        this.lazyFactory = lazyFactory;
    }

}
