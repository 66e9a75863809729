package com.belrorix.camerakit.internal;

/** Something that can be turned on and off. */
public interface Switchable {
    void setEnabled(boolean enabled);
}
