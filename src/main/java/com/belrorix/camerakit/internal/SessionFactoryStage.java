/*
 * Lambda holding one CameraSession; each invoke returns a new CameraSessionHandle wrapping that
 * session.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SessionFactoryStage extends AbstractLambda implements ResultSupplier {

    public final CameraSession source;

    public SessionFactoryStage(CameraSession session) {
        super(0);
        source = session;
    }

    @Override
    public final Object invoke() {
        return new CameraSessionHandle(source);
    }
}
