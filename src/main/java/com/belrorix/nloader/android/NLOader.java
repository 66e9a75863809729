package com.belrorix.nloader.android;

public class NLOader {
    public static void initializeNativeComponent(String p0) { // LCTODO
    }
}
