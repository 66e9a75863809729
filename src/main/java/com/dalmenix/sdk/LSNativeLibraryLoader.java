package com.dalmenix.sdk;

public class LSNativeLibraryLoader {
    public static void ensureAllAreLoaded() { // LCTODO
    }
}
