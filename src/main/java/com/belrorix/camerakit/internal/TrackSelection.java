package com.belrorix.camerakit.internal;

import unnamed.*;

/** A selection of tracks of a group, which is enabled and disabled. */
public interface TrackSelection {
    void a();

    void b();
}
