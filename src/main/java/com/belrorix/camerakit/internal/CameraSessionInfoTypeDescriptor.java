/*
 * Parser bound to SessionTypeMessage's default instance; it adds no behavior of its own.
 */
package com.belrorix.camerakit.internal;

public final class CameraSessionInfoTypeDescriptor extends AbstractMessageParser {
    public CameraSessionInfoTypeDescriptor() {
        super(SessionTypeMessage.getDefaultInstance());
    }
}
