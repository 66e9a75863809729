/*
 * ConfigSink implementation that only stores the Callback2 passed at construction.
 */
package com.belrorix.camerakit.internal;

public final class ConfigHolder3 implements ConfigSink {
    public final Callback2 callback;

    public ConfigHolder3(Callback2 callback2) {
        this.callback = callback2;
    }
}
