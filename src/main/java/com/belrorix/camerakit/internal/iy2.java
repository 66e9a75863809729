package com.belrorix.camerakit.internal;

public class iy2 {
    public final wj7 a;
    public final oy2 b;
    public final Object c;

    public iy2(wj7 a, oy2 b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }


}
