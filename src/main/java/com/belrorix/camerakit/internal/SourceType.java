package com.belrorix.camerakit.internal;

/** Where a lens or its state comes from. */
public enum SourceType {
    EXTERNAL
}
