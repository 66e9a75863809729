package com.belrorix.camerakit.internal;

public abstract class md8 {
    public abstract Object a(hm4 jsonReader);
    public abstract void a(tm4 jsonWriter, Object atomicBoolean);
}
