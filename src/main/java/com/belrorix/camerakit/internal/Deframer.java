package com.belrorix.camerakit.internal;

/** Reads the framed messages of a stream. */
public interface Deframer {
}
