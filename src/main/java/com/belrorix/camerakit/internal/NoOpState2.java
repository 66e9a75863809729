/*
 * Shared singleton OperationState constructed with argument 0.
 */
package com.belrorix.camerakit.internal;

public final class NoOpState2 extends OperationState {
    public NoOpState2() {
        super(0);
    }

    public static final NoOpState2 INSTANCE = new NoOpState2();
}
