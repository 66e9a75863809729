/*
 * Constant source tags, each ending in a colon, for Android resources, assets and files.
 */
package com.dalmenix.sdk;

public class LensResource {

    public static final String SOURCE_ANDROID_RESOURCE = "res:";
    public static final String SOURCE_ASSET = "asset:";

    public static final String SOURCE_FILE = "file:";
}
