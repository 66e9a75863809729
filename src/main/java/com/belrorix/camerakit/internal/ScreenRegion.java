package com.belrorix.camerakit.internal;

public abstract class ScreenRegion {
    public abstract Rect2 getBoundaries();
}
