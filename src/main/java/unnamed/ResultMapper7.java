/*
 * Maps a ComponentProvider to its face tracker's observed stream, flat-mapped through a
 * TrackerStateMapper that holds this function and that provider.
 */
package unnamed;

public final class ResultMapper7<T, R> implements ThrowingFunction {
    public final boolean enabled;

    @Override
    public final Object apply(Object obj) {
        ComponentProvider provider = (ComponentProvider) obj;
        return provider.getFaceTracker().observe().flatMapWith(new TrackerStateMapper(this, provider));
    }

    public ResultMapper7(boolean z) {
        this.enabled = z;
    }
}
