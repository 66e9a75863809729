package com.belrorix.camerakit.internal;

/** The input a seek map reads from. */
public interface MediaInput {
}
