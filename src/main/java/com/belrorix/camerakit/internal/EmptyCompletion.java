/*
 * Stateless shared AbstractInstance, built through its int constructor with zero.
 */
package com.belrorix.camerakit.internal;

public final class EmptyCompletion extends AbstractInstance {

    public static final EmptyCompletion INSTANCE;

    public EmptyCompletion() {
        super(0);
    }

    static {
        INSTANCE = new EmptyCompletion();
    }
}
