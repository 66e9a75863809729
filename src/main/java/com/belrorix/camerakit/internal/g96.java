package com.belrorix.camerakit.internal;

public class g96 {
    public final xd1 a;
    public final mx3 b;
    public final int c;
    public final int d;

    public g96(xd1 a, mx3 b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }


}
