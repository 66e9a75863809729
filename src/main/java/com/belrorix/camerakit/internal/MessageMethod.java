package com.belrorix.camerakit.internal;

/**
 * What a generated lite message is asked to do (another name of the requests of
 * unnamed.GeneratedMessage.MethodToInvoke, in the same order).
 */
public enum MessageMethod {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}
