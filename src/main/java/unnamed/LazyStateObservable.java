/*
 * Exposes an observable of resolved state built on demand by a ResolveSupplier over this instance,
 * which keeps the component provider observable; every getObservable call reads the same lazy
 * holder.
 */
package unnamed;

public final class LazyStateObservable
        implements ConsumerObservablePair
{
    public final Observable2<ComponentProvider> observable;
    public final LazyHolder lazy;

    public LazyStateObservable(Observable2<ComponentProvider> observable)
    {
        this.observable = observable;
        lazy = Preconditions.lazy(new ResolveSupplier(this));
    }

    @Override
    public final Observable2<ResolvedState> getObservable()
    {
        return (Observable2) lazy.getValue();
    }
}
