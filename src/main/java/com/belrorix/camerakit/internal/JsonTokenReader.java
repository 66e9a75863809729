package com.belrorix.camerakit.internal;

public interface JsonTokenReader {
    boolean peekToken();
    void readNull();
    Object readInt();
}
