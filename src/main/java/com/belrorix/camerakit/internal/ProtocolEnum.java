package com.belrorix.camerakit.internal;

/**
 * An enum value of a protocol message, with its number on the wire.
 */
public interface ProtocolEnum {
    int getNumber();
}
