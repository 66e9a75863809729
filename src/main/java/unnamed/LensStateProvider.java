/*
 * Holds the component, flash and torch streams and exposes a lens state stream produced by a
 * StateStreamFactory.
 */
package unnamed;

public final class LensStateProvider implements LensStateSource {
    public final Observable2<ComponentProvider> sourceStream;
    public final Observable2<Boolean> flashEnabledStream;
    public final Observable2<Boolean> torchEnabledStream;
    public final ValueProvider stateHolder;

    public static final Observable2 sourceStreamOf(LensStateProvider provider) {
        return provider.sourceStream;
    }

    @Override
    public final Observable2<LensState> observeState() {
        return (Observable2)this.stateHolder.getValue();
    }

    public LensStateProvider(Observable2<ComponentProvider> sourceStream, Observable2<Boolean> flashEnabledStream, Observable2<Boolean> torchEnabledStream) {
        this.sourceStream = sourceStream;
        this.flashEnabledStream = flashEnabledStream;
        this.torchEnabledStream = torchEnabledStream;
        // Assigned after the three streams, so the factory, which receives this provider, finds
        // them set.
        this.stateHolder = Preconditions2.lazy(new StateStreamFactory(this));
    }

}
