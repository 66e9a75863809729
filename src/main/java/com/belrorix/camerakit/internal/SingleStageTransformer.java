package com.belrorix.camerakit.internal;

/**
 * Turns a single-value source into another.
 */
public interface SingleStageTransformer {
    DelayedSignal apply(DelayedSignal upstream);
}
