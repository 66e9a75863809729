package com.belrorix.camerakit.internal;

import unnamed.*;

/** What is known about a media period: its id (a), its start position (b) and its duration (d) in microseconds. */
public final class ep5 {
    public final nt5 a;
    public final long b;
    public final long d;

    public ep5(nt5 id, long startPositionUs, long durationUs) {
        this.a = id;
        this.b = startPositionUs;
        this.d = durationUs;
    }
}
