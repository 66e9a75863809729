/*
 * Base for components whose observable builds all lens collections from two provided builders, and
 * whose completable form subscribes to that observable.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class ComponentHolder
        implements
        ComponentContract,
        ComponentScope,
        Provider2 {

    @Override
    public final Observable2 toObservable() {

        // Only subclasses that are CameraLensCollectionsProvider work here; any other subclass
        // fails this cast with ClassCastException.
        final CameraLensCollectionsProvider provider = (CameraLensCollectionsProvider) this;
        return LensBuildUtils.buildAll(ListFactory.of((Builder3) provider.firstBuilderProvider.get(), (Builder3) provider.secondBuilderProvider.get()));
    }

    @Override
    public final Result2 toCompletable() {
        return toObservable().subscribe();
    }
}
