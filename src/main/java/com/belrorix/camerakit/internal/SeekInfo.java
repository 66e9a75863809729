package com.belrorix.camerakit.internal;

/** Where a stream can be seeked to. */
public interface SeekInfo {
}
