package com.belrorix.camerakit.internal;

public class nb6 {
    public final ff6 a;
    public final mx3 b;
    public final boolean c;

    public nb6(ff6 a, mx3 b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }


}
