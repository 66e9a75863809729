/*
 * A lite message with no fields. Its dynamicMethod answers the runtime's requests with a new
 * instance, a ServerEventBuilder, the shared default instance or a fixed initialization state.
 */
package com.belrorix.camerakit.internal;

import unnamed.GeneratedMessage;
import unnamed.GeneratedMessageLite;

/**
 * A generated message; {@link ServerEventBuilder} builds it.
 */
public final class ServerEvent extends GeneratedMessageLite {
    private static final ServerEvent DEFAULT_INSTANCE = new ServerEvent();

    public static ServerEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(GeneratedMessage.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ServerEvent();
            case NEW_BUILDER:
                return new ServerEventBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message reports itself initialized with 1 on every call, and setting that
                // state does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request, such as for a parser or message info, throws
                // UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The field initializer runs before this block, so DEFAULT_INSTANCE is already set when it
        // is registered.
        GeneratedMessageLite.registerDefaultInstance(ServerEvent.class, DEFAULT_INSTANCE);
    }
}
