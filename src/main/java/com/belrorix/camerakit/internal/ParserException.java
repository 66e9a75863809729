package com.belrorix.camerakit.internal;

/** Thrown when parsing media data fails. */
public class ParserException extends java.io.IOException {
    public ParserException(String message) {
        super(message);
    }
}
