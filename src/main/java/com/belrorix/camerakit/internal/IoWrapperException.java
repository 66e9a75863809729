/*
 * Both constructors hand the wrapped exception to IOException as its cause. The two-argument form
 * adds a message and accepts only a FileNotFoundException.
 */
package com.belrorix.camerakit.internal;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * An IOException that wraps another IOException.
 */
public final class IoWrapperException extends IOException {

    public IoWrapperException(IOException ioError) {
        super(ioError);
    }

    public IoWrapperException(String s, FileNotFoundException ioError) {
        super(s, ioError);
    }
}
