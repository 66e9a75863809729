package com.belrorix.camerakit.internal;

/** A configured number of a gesture setting. */
public final class ConfigValue {
    public double value;

    public ConfigValue(double value) {
        this.value = value;
    }
}
