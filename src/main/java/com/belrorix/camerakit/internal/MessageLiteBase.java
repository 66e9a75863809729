package com.belrorix.camerakit.internal;

import unnamed.GeneratedMessageLite;

/**
 * Base of the generated lite messages that answer the requests of {@link MessageMethod} in
 * {@link #dispatch}; the requests of the shared base are passed on as the method of the same name.
 */
public abstract class MessageLiteBase extends GeneratedMessageLite {

    public abstract Object dispatch(MessageMethod method);

    @Override
    public Object dynamicMethod(MethodToInvoke method) {
        return dispatch(MessageMethod.valueOf(method.name()));
    }
}
