/*
 * Static factory that returns a new PresetProcessorAdapter on each call.
 */
package com.belrorix.camerakit.internal;

public final class Factory {
    public static PresetProcessorAdapter create() {
        return new PresetProcessorAdapter();
    }
}
