package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class ProviderDelegate implements Provider2 {
    @Override
    public final Result2 getResult() {
        return ((ProviderImpl) ((CarouselStreamHolder) this).tertiaryStream.get()).getResult();
    }

    @Override
    public final Observable2 observe() {
        return LensSubscriptions.observe(this);
    }
}
