package com.belrorix.camerakit.internal;

/** Base of the text edit values. */
public abstract class TextEditValue {
    public TextEditValue(int marker) {
    }
}
