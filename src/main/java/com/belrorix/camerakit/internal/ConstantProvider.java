/*
 * Stateless ProtoMarker3 implementation shared through the single INSTANCE field.
 */
package com.belrorix.camerakit.internal;

public final class ConstantProvider implements ProtoMarker3 {
    public static final ConstantProvider INSTANCE = new ConstantProvider();
}
