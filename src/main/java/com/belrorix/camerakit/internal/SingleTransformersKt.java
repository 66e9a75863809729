/*
 * Composes a fixed list of transformers into one that applies them left to right each time it is
 * used.
 */
package com.belrorix.camerakit.internal;

/**
 * Returns a transformer which applies the given transformers in order
 * to its upstream.
 */
public abstract class SingleTransformersKt {

    public static final SingleStageTransformer combine(
            SingleStageTransformer... singleTransformers
    ) {
        boolean notEmpty = singleTransformers.length != 0;
        // The empty check throws only when DebugFlags.assertionsEnabled; otherwise an empty list
        // yields a transformer that returns its upstream unchanged.
        if (DebugFlags.assertionsEnabled && !notEmpty) {
            throw new AssertionError("singleTransformers cannot be empty");
        }
        return upstream -> {
            DelayedSignal result = upstream;

            for (SingleStageTransformer transformer : singleTransformers) {

                // Order matters: with transformers (a, b) the result is
                // upstream.compose(a).compose(b).
                result = result.compose(transformer);
            }

            return result;
        };
    }
}
