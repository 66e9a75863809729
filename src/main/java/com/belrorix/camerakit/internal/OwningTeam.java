package com.belrorix.camerakit.internal;

/** The team that owns a part of the SDK. */
public enum OwningTeam {
    CORE_CAMERA
}
