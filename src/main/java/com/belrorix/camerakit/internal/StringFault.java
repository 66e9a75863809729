/*
 * Parser exception carrying only a message string.
 */
package com.belrorix.camerakit.internal;

public final class StringFault extends ParserException {

    public StringFault(String message) {
        super(message);
    }
}
