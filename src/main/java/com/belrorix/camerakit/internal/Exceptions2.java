package com.belrorix.camerakit.internal;

public class Exceptions2 {
    public static void throwIfFatal(Throwable p0) { // LCTODO
    }
}
