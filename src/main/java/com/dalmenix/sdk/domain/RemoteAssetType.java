package com.dalmenix.sdk.domain;

public class RemoteAssetType {
    public static final RemoteAssetType BITMOJI_DYNAMIC_ASSET = null; // LCTODO
    public static final RemoteAssetType DEVICE_DEPENDENT = null; // LCTODO
    public static final RemoteAssetType STATIC = null; // LCTODO
    public static final RemoteAssetType URL = null; // LCTODO
    public static final RemoteAssetType USER_GENERATED = null; // LCTODO
    public static final RemoteAssetType USER_GENERATED_V2 = null; // LCTODO

    public static Object values() { return null; // LCTODO
    }
}
