package com.belrorix.camerakit.internal;

public abstract class om7 {
    public pm7[] d;
    public Object e;
    public Object b;

    public abstract pm7[] getAndSet(int p0);
    public abstract Object a(int p0, Object p1);
}
