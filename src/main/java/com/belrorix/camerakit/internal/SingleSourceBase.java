/*
 * Exposes the provider's current source as an observable; observe casts this to
 * LensesComponentImpl, and subscribe starts it without callbacks.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class SingleSourceBase implements Component {
    @Override
    public final Observable2 observe() {
        return ProviderObservables.from((SourceProviderImpl) ((SourceProvider) ((LensesComponentImpl) this).sourceProvider.get()));
    }

    @Override
    public final Disposable subscribe() {
        return observe().subscribe();
    }
}
