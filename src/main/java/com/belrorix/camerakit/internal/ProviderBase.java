/*
 * Base provider for DefaultProvider subclasses: getObservable wraps the repository's observe
 * stream with ZipHelper. getDisposable subscribes to a fresh stream on every call.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class ProviderBase implements Provider2 {
    @Override
    public final Observable2 getObservable() {
        // The casts require this to be a DefaultProvider whose repository is a LensRepository; any
        // other subclass fails with ClassCastException.
        RepositorySource repository = (RepositorySource) ((DefaultProvider) this).repositoryProvider.get();
        return ZipHelper.wrap(((LensRepository) repository).observe());
    }

    @Override
    public final Releasable2 getDisposable() {
        return getObservable().subscribe();
    }
}
