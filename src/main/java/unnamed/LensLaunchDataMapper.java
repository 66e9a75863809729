/*
 * apply casts its input to NonEmptyString and returns LensNvResult.create wrapping a new
 * LaunchDataLoader built from this mapper and that key.
 */
package unnamed;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.concurrent.ConcurrentHashMap;

public final class LensLaunchDataMapper implements ResultFunction {
    public final Factory2<AppComponent3> lensesProvider;
    /**
     * Concurrent map created empty for each mapper instance, keyed by string.
     */
    public final ConcurrentHashMap<String, LensesComponent.Lens.LaunchData> launchDataCache;

    public LensLaunchDataMapper(Factory2<AppComponent3> factory2) {
        this.lensesProvider = factory2;
        this.launchDataCache = new ConcurrentHashMap<>();
    }

    @Override
    public final Object apply(Object obj) {
        NonEmptyString nonEmptyString = (NonEmptyString) obj;
        return LensNvResult.create(new LaunchDataLoader(this, nonEmptyString));
    }
}
