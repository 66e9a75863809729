/*
 * Applies the fixed PresetProcessors.DEFAULT function to each non-null PresetProcessor and casts
 * the result back to PresetProcessor.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PresetProcessorAdapter implements PresetProcessorTransformer {

    public final Function12 transform = PresetProcessors.DEFAULT;

    @Override
    public final Object apply(Object obj) {
        PresetProcessor presetProcessor = (PresetProcessor) obj;
        Preconditions3.checkParameterNotNull(presetProcessor, "presetProcessor");
        return (PresetProcessor) this.transform.apply(presetProcessor);
    }
}
