/*
 * Provider2 over a wrapped observable: it reads the scope from the observable's getScope on each
 * call, and asObservable hands this delegate to LensSubscriptions.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ScopeDelegate implements Provider2 {

    public final Observable2 observable;

    public ScopeDelegate(LazyObservable ob) {
        this.observable = ob;
    }

    @Override // com.belrorix.camerakit.internal.Provider2
    public final ScopeHandle getCoroutineScope() {
        return this.observable.getScope();
    }

    @Override // com.belrorix.camerakit.internal.Provider2
    public final Observable2 asObservable() {
        return LensSubscriptions.asObservable(this);
    }
}
