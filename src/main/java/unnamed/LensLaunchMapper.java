/*
 * Launches the first lens in a list. For each frame source value it runs LensLaunchStep, then
 * takes one more frame source value and runs LensReadyStep on it, discarding emitted elements.
 * cache() makes the resulting Completable run once and replay its outcome to later subscribers.
 */
package unnamed;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.List;

public final class LensLaunchMapper<T, R> implements ThrowingFunction {

    public final LensesProcessorImpl lensRepository;
    public final Singletons schedulers;
    public final LensesComponent.Lens.LaunchData launchData;

    @Override
    public final Object apply(Object lensInfos) {
        final LensInfo2 lensInfo2 = (LensInfo2) CollectionUtils.first((List) lensInfos);
        return lensRepository.frameSource.observe()
                .switchMapCompletable(new LensLaunchStep(this, lensInfo2))
                .onErrorComplete()
                .doOnComplete(LaunchCompleteAction.INSTANCE)
                .andThen(lensRepository.frameSource.observe()
                        .take(1L)
                .concatMap(new LensReadyStep(this, lensInfo2))
                        .ignoreElements()
                )
                .cache();
    }

    public LensLaunchMapper(LensesProcessorImpl lensesProcessorImpl, Singletons singletons, LensesComponent.Lens.LaunchData lensLaunchData) {
        lensRepository = lensesProcessorImpl;
        schedulers = singletons;
        launchData = lensLaunchData;
    }
}
