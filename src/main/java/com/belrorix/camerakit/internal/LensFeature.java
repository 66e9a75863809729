package com.belrorix.camerakit.internal;

/** A named feature of a lens with its value. */
public final class LensFeature {
    public final String name;
    public final Object value;

    public LensFeature(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return "LensFeature(name=" + this.name + ", value=" + this.value + ')';
    }
}
