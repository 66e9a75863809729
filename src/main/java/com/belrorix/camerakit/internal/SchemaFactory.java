package com.belrorix.camerakit.internal;

/** Tells which classes are messages and gives the schema info of each. */
public interface SchemaFactory {
    boolean isMessageType(Class clazz);

    MessageInfoMarker getMessageInfo(Class messageType);
}
