package com.belrorix.camerakit.internal;

public abstract class StringConstants {

    public static final MapEntryMetadata EMPTY_STRING_VALUE = new MapEntryMetadata(Type.STRING, Type.STRING, "");
}
