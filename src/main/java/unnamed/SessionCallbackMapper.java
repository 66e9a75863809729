/*
 * Applied to a LensInfo2, it wraps this mapper and the item in a LensInfoObservable and returns
 * what resolver.defer makes of it; the session and component provider are kept as public fields.
 */
package unnamed;

/**
 * Maps each item to a deferred source built from it.
 */
public final class SessionCallbackMapper<T, R> implements ThrowingFunction {

    public final EventSystem graphSession;
    public final Observable2 resolver;
    public final ComponentProvider componentProvider;

    public Object apply(Object value) {
        // Input of any other type throws ClassCastException.
        LensInfo2 lensInfo = (LensInfo2) value;
        return resolver.defer(new LensInfoObservable(this, lensInfo));
    }

    public SessionCallbackMapper(EventSystem graphSession, Observable2 resolver,
                                 ComponentProvider componentProvider) {

        this.graphSession = graphSession;
        this.resolver = resolver;
        this.componentProvider = componentProvider;
    }
}
