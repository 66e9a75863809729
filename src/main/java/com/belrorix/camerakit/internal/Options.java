package com.belrorix.camerakit.internal;

/** Marks the option holders of this package. */
public interface Options {
}
