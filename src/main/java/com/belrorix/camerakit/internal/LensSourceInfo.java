package com.belrorix.camerakit.internal;

/** Where lenses come from: its id and tag, whether it is remote, and its release. */
public interface LensSourceInfo {
    String getId();

    boolean isRemote();

    String getTag();

    void release();
}
