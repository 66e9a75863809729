package com.belrorix.camerakit.internal;

public interface DebugFlags {
    public static final DebugFlags assertionsEnabled = null; // LCTODO

}
