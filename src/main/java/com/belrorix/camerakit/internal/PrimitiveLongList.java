package com.belrorix.camerakit.internal;

/** A list of long values. */
public interface PrimitiveLongList {
}
