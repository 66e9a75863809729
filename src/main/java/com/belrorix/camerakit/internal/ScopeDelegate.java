package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Hands out the wrapped observable's scope. asObservable passes this delegate itself to
 * LensSubscriptions instead of returning the field.
 */
public final class ScopeDelegate implements Component {

    public final Observable2 observable;

    public ScopeDelegate(LazyObservable ob) {
        this.observable = ob;
    }

    public final ScopeHandle getCoroutineScope() {
        return this.observable.getScope();
    }

    @Override // unnamed.Component
    public final Observable2 observe() {
        return LensSubscriptions.asObservable(this);
    }
}
