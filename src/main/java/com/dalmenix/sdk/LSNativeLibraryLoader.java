package com.dalmenix.sdk;

/**
 * Loads the native libraries of the lens core. The native lens core is not part of this build
 * (its Java side is a stand-in, see {@code LSCoreManagerWrapper}), so there is nothing to load.
 */
public final class LSNativeLibraryLoader {
    private static volatile boolean loaded;

    private LSNativeLibraryLoader() {
    }

    public static void ensureAllAreLoaded() {
        loaded = true;
    }
}
