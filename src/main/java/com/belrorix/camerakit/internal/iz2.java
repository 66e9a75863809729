package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public class iz2 {
    public final long a;
    public final TimeUnit b;
    public final jz2 c;

    public iz2(long a, TimeUnit b, jz2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }


}
