/*
 * Defines a lite message without fields, whose single default instance is registered with
 * GeneratedMessageLite when the class loads. dynamicMethod answers the runtime's requests with a
 * fresh instance, a CoreModule builder, the shared default, or an initialized flag of 1, since a
 * message without fields has nothing left unset.
 */
package com.belrorix.camerakit.internal;

import unnamed.GeneratedMessage;
import unnamed.GeneratedMessageLite;

/**
 * A generated message; {@link CoreModule} builds it.
 */
public final class CameraAppConfig extends GeneratedMessageLite {
    private static final CameraAppConfig DEFAULT_INSTANCE = new CameraAppConfig();

    public static CameraAppConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(GeneratedMessage.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CameraAppConfig();
            case NEW_BUILDER:
                return new CoreModule();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any request not matched above fails with UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CameraAppConfig.class, DEFAULT_INSTANCE);
    }
}
