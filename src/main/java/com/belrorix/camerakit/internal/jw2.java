package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.domain.LSCoreManagerOutputType;

public final class jw2 extends oo4 implements ax3 {
    public final rk2 c;

    @Override
    public final Object e() {
        LSCoreManagerOutputType[] values = LSCoreManagerOutputType.values();
        int[] slots = new int[2];
        iw2 created = new iw2(this.c, values, slots);
        wk4.e(created, "Created: ");
        return created;
    }

    public jw2(rk2 core) {
        super(0);
        this.c = core;
    }
}
