/*
 * Subscribes through the ProviderImpl held in this CarouselStreamHolder's tertiaryStream and
 * observes through LensSubscriptions.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class ProviderDelegate implements Component {
    @Override
    public final Disposable subscribe() {
        return ((ProviderImpl) ((CarouselStreamHolder) this).tertiaryStream.get()).subscribe();
    }

    @Override
    public final Observable2 observe() {
        return LensSubscriptions.observe(this);
    }
}
