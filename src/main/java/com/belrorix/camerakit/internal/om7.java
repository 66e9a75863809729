package com.belrorix.camerakit.internal;

public interface om7 {
    pm7[] getAndSet(int p0);
    Object a(int p0, Object p1);
}
