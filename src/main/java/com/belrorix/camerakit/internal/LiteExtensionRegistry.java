package com.belrorix.camerakit.internal;

/** The registry of extensions; a() gives the empty one. */
public final class LiteExtensionRegistry {
    public static final LiteExtensionRegistry EMPTY = new LiteExtensionRegistry();

    public static LiteExtensionRegistry a() {
        return EMPTY;
    }
}
