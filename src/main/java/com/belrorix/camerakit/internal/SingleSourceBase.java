package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class SingleSourceBase implements Provider2 {
    @Override
    public final Observable2 observe() {
        // Valid only on LensesComponentImpl; other subclasses fail the cast.
        return ProviderObservables.from((SourceProviderImpl) ((SourceProvider) ((LensesComponentImpl) this).sourceProvider.get()));
    }

    @Override
    public final Releasable2 subscribeNow() {
        return observe().start();
    }
}
