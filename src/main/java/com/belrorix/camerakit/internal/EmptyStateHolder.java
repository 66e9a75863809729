/*
 * A shared ItemsState instance, constructed from lh8.a and the integer 0.
 */
package com.belrorix.camerakit.internal;

public final class EmptyStateHolder extends ItemsState {
    public static final EmptyStateHolder INSTANCE = new EmptyStateHolder();

    public EmptyStateHolder() {
        super(lh8.a, 0);
    }
}
