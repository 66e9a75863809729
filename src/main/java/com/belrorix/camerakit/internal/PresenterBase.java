package com.belrorix.camerakit.internal;

/** Base of the SDK's presenters and presenter components. */
public abstract class PresenterBase {
    public PresenterBase() {
    }

    public PresenterBase(int arity) {
    }
}
