/*
 * Parser exception that carries only a message string.
 */
package com.belrorix.camerakit.internal;

public final class MessageError extends ParserException {
    public MessageError(String str) {
        super(str);
    }
}
