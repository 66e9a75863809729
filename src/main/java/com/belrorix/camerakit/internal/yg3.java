package com.belrorix.camerakit.internal;

/** The registry of extensions; a() gives the empty one. */
public final class yg3 {
    public static final yg3 EMPTY = new yg3();

    public static yg3 a() {
        return EMPTY;
    }
}
