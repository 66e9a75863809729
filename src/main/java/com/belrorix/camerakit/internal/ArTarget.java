package com.belrorix.camerakit.internal;

/** A target that an AR lens is placed on. */
public interface ArTarget {
}
