package com.belrorix.camerakit.internal;

public class gz2 {
    public final jz2 a;

    public gz2(jz2 a) {
        this.a = a;
    }


}
