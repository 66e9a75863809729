package com.belrorix.camerakit.internal;

public abstract class CloseButtonViewModel {
    public CloseButtonViewModel() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public CloseButtonViewModel(int arity) {
    }


}
