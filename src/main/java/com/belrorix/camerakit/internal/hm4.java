package com.belrorix.camerakit.internal;

import unnamed.*;

public interface hm4 {
    Object t();
    boolean B();
    Object z();
    void y();
}
