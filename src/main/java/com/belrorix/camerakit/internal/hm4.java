package com.belrorix.camerakit.internal;

public interface hm4 {
    Object t();
    boolean B();
    Object z();
    void y();
}
