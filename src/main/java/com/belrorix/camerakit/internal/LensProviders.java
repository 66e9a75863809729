/*
 * Component holder that creates four providers at construction time. Each provider is a
 * ProviderFactory over this instance with a variant number, wrapped in a CachingStream unless it
 * already is one. The carousel state listener and identifier are kept as final fields beside them.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensProviders extends ComponentBase {
    public final CarouselStateListener carouselStateListener;
    public final String identifier;
    public Supplier3 lockedLabelProvider;
    public Supplier3 lifecycleProvider;
    public Supplier3 lensLockerProvider;
    public Supplier3 useCaseProvider;
    /**
     * Field initializers run before the constructor body, so self is already set when the
     * constructor calls initialize.
     */
    public final LensProviders self = this;

    // Wraps each provider in a CachingStream unless it already is one
    public final void initialize() {
        // Variants go to fields in this order: 0 to the lens locker, 2 to the lifecycle, 3 to the
        // locked label and 1 to the use case.
        Supplier3 lensLocker = new ProviderFactory(self, 0);
        Object uninitialized = CachingStream.UNINITIALIZED;
        lensLockerProvider = !(lensLocker instanceof CachingStream) ? new CachingStream(lensLocker) : lensLocker;
        Supplier3 lifecycle = new ProviderFactory(self, 2);
        lifecycleProvider = !(lifecycle instanceof CachingStream) ? new CachingStream(lifecycle) : lifecycle;
        Supplier3 lockedLabel = new ProviderFactory(self, 3);
        lockedLabelProvider = !(lockedLabel instanceof CachingStream) ? new CachingStream(lockedLabel) : lockedLabel;
        Supplier3 useCase = new ProviderFactory(self, 1);
        useCaseProvider = !(useCase instanceof CachingStream) ? new CachingStream(useCase) : useCase;
    }

    public LensProviders(CarouselStateListener carouselStateListener, String identifier) {
        this.carouselStateListener = carouselStateListener;
        this.identifier = identifier;
        // initialize runs last, after both final fields have been assigned.
        initialize();
    }
}
