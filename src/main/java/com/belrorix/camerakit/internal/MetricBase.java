package com.belrorix.camerakit.internal;

/** A metric, by its name. */
public class MetricBase {
    public final String name;

    public MetricBase(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
