package com.belrorix.camerakit.internal;

/** A named strategy; describe() gives its description. */
public abstract class Strategy {
    public final String description;

    public Strategy(String description, int marker) {
        this.description = description;
    }

    public final String describe() {
        return this.description;
    }
}
