package com.belrorix.camerakit.internal;

import unnamed.*;

/** A source of media: it makes and releases the periods of the media. */
public interface pt5 {
    cp5 a(nt5 id, e02 allocator, long startPositionUs);

    void a(cp5 mediaPeriod);
}
