package com.belrorix.camerakit.internal;

public interface ResultMapper4 {

    Object map(JavaClassRef framework);
}
