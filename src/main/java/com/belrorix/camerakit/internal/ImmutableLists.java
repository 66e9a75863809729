package com.belrorix.camerakit.internal;

public class ImmutableLists {
    public static Object asList(String[] p0) { return null; // LCTODO
    }
    public static void of(String[] p0) { // LCTODO
    }
}
