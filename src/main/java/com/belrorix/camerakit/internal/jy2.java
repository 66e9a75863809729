package com.belrorix.camerakit.internal;

public final class jy2 implements ml7 {
    public final rk2 b;
    public final Object c;
    public final oy2 a;

    public jy2(rk2 core, oy2 operation, Object value) {
        this.b = core;
        this.c = value;
        this.a = operation;
    }

    @Override
    public final void a(pk7 observer) {
        wj7 emitter = (wj7) observer;
        if (!emitter.s()) {
            s53.b(emitter, rk2.a(this.b, new iy2(emitter, this.a, this.c)));
        }
    }
}
