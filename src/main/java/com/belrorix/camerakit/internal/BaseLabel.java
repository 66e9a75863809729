package com.belrorix.camerakit.internal;

/** A label with its text. */
public abstract class BaseLabel {
    public final String text;

    public BaseLabel(String text, int flags) {
        this.text = text;
    }
}
