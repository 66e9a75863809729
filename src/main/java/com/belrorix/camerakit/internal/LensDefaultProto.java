/*
 * Passes the default LensMessage instance to the base class constructor.
 */
package com.belrorix.camerakit.internal;

public final class LensDefaultProto extends GeneratedMessageBase {
    public LensDefaultProto() {
        super(LensMessage.getDefaultInstance());
    }
}
