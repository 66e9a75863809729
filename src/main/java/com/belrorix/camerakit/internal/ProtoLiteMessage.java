package com.belrorix.camerakit.internal;

import unnamed.GeneratedMessageLite;

/** A generated lite message that answers the requests of {@link MethodType}. */
public abstract class ProtoLiteMessage extends GeneratedMessageLite {
    public abstract Object dynamicMethod(MethodType method);
}
