package com.belrorix.camerakit.internal;

public abstract class RetryPolicyBase {
    public RetryPolicyBase() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public RetryPolicyBase(int arity) {
    }


}
