/*
 * Turns a SchedulerHolder2 into a Completable that resolves its renderable asset request against
 * the repository's asset stream.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ResolveLensFunction<T, R> implements ThrowingFunction {
    public final StateEffectMapper repository;

    public ResolveLensFunction(StateEffectMapper repository) {
        super();
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj) {
        // A null request, or a null completable from the chain below, falls back to a completable
        // built from EmptyLensValue.
        AssetRequest assetId = PhotoPickerMapper.toRenderable((SchedulerHolder2) obj);
        Completable flatMapCompletable;
        if (assetId != null) {
            // take(1) uses only the first value of the asset stream, so one resolution through
            // ResolveAssetFunction is made per call.
            flatMapCompletable = repository.repository.assetStream.take(1L).flatMap(new ResolveAssetFunction(assetId)).toCompletable();
            if (flatMapCompletable != null) {
                return flatMapCompletable;
            }
        }
        flatMapCompletable = Preconditions2.toCompletable(EmptyLensValue.INSTANCE);
        return flatMapCompletable;
    }
}
