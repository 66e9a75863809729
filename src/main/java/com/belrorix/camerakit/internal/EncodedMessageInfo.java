package com.belrorix.camerakit.internal;

/** The field layout of a message: its default instance, the encoded field info and the field
 * names and types it refers to. */
public final class EncodedMessageInfo {
    public final GeneratedLiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public EncodedMessageInfo(GeneratedLiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
