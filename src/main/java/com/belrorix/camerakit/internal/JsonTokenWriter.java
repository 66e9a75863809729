package com.belrorix.camerakit.internal;

public interface JsonTokenWriter {
    void writeNumber(Number p0);
}
