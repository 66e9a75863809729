package com.belrorix.camerakit.internal;

public class pb6 {
    public final xd1 a;
    public final mx3 b;
    public final boolean c;

    public pb6(xd1 a, mx3 b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }


}
