package com.belrorix.camerakit.internal;

/** A file that media is written to. */
public interface FileTarget {
}
