/*
 * The six kinds of remote asset, as enum constants without data.
 */
package com.dalmenix.sdk.domain;

public enum RemoteAssetType {
    BITMOJI_DYNAMIC_ASSET, DEVICE_DEPENDENT, STATIC, URL, USER_GENERATED, USER_GENERATED_V2
}
