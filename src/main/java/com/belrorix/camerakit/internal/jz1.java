package com.belrorix.camerakit.internal;

public final class jz1 extends qz1 {
    public static final jz1 b = new jz1();

    public jz1() {
        super(0);
    }

    @Override
    public final Object a(Object obj) {
        wk4.c((ux6) obj, "ignored");
        return this;
    }
}
