/*
 * Message parser base configured with the default CameraSessionInfo instance; it adds no behavior
 * of its own.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultSessionProvider extends AbstractMessageParser {
    public DefaultSessionProvider() {
        super(CameraSessionInfo.getDefaultInstance());
    }
}
