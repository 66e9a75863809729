package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SessionFactoryStage extends Function0Impl implements Supplier {

    public final CameraSession source;

    public SessionFactoryStage(CameraSession session) {
        super(0);
        source = session;
    }

    @Override
    public final Object get() {
        // Creates a new handle on every call; all handles share the same session.
        return new CameraSessionHandle(source);
    }
}
