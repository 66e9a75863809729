package com.belrorix.camerakit.internal;

import unnamed.*;

/** Names a media period: the uid of its period (a). */
public final class nt5 {
    public final Object a;

    public nt5(Object periodUid) {
        this.a = periodUid;
    }
}
