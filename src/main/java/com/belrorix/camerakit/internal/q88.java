package com.belrorix.camerakit.internal;

public interface q88 {
    Object a(hm4 p0);
}
