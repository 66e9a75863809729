package com.belrorix.camerakit.internal;

public abstract class mc1 {
    public abstract void b(xd1 observer);
    public abstract i86 a();
}
