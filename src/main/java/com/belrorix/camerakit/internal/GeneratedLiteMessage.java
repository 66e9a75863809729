package com.belrorix.camerakit.internal;

import unnamed.GeneratedMessageLite;

/**
 * Another name of {@link GeneratedMessageLite}: its messages answer the requests of MessageMethod in a(MessageMethod).
 */
public abstract class GeneratedLiteMessage extends GeneratedMessageLite {
    /** Answers one request. */
    public abstract Object a(MessageMethod method);

    /** Same as {@link #getSerializedSize}. */
    public final int g() {
        return getSerializedSize();
    }

    @Override
    public Object dynamicMethod(MethodToInvoke method) {
        return a(MessageMethod.valueOf(method.name()));
    }
}
