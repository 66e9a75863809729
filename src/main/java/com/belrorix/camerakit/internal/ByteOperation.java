package com.belrorix.camerakit.internal;

/**
 * One step of reading bytes: process reads up to length bytes from the reader and returns how many
 * more it wants.
 */
public abstract class ByteOperation {
    public ByteOperation() {
    }

    // The argument is ignored.
    public ByteOperation(int i) {
        this();
    }

    public abstract int process(ByteReader reader, int length);
}
