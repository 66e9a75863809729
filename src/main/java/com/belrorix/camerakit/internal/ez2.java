package com.belrorix.camerakit.internal;

public class ez2 {
    public final rk2 a;
    public final jz2 b;
    public final Object c;

    public ez2(rk2 a, jz2 b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }


}
