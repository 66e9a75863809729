// Stand-in for the mrcs native library helper (com.mrcs), in-house native code that no registry
// serves: it remembers the folder the native libraries are to be loaded from.
package com.mrcs;

public final class MrcsNativeLibraryHelper {

    private static volatile String nativeLibraryPath;

    private MrcsNativeLibraryHelper() {
    }

    public static void setNativeLibraryPath(String path) {
        nativeLibraryPath = path;
    }
}
