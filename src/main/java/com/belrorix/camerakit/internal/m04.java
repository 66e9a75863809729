package com.belrorix.camerakit.internal;

import unnamed.GeneratedMessageLite;

/**
 * Another name of {@link GeneratedMessageLite}: its messages answer the requests of l04 in a(l04).
 */
public abstract class m04 extends GeneratedMessageLite {
    /** Answers one request. */
    public abstract Object a(l04 method);

    /** Same as {@link #getSerializedSize}. */
    public final int g() {
        return getSerializedSize();
    }

    @Override
    public Object dynamicMethod(MethodToInvoke method) {
        return a(l04.valueOf(method.name()));
    }
}
