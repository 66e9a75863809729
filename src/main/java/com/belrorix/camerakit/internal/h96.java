package com.belrorix.camerakit.internal;

public final class h96 extends mc1 {
    public final i86 b;
    public final mx3 c;
    public final int d;
    public final int e;

    public h96(i86 upstream, mx3 mapper, int retryCount) {
        this.b = upstream;
        this.c = mapper;
        this.d = retryCount;
        this.e = 2;
    }

    @Override
    public final void b(xd1 safeObserver) {
        if (!x97.a(this.b, this.c, safeObserver)) {
            this.b.a(new g96(safeObserver, this.c, this.d, this.e));
        }
    }
}
