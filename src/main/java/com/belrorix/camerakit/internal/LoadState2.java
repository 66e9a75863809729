package com.belrorix.camerakit.internal;

/**
 * The loading state of a resource: the base of {@link IdleState4}, {@link LoadingState3} and
 * {@link LoadingState4} (the enum {@code unnamed.LoadState} is another thing of that name).
 */
public abstract class LoadState2 {
    public LoadState2() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public LoadState2(int arity) {
    }
}
