package com.belrorix.camerakit.internal;

/** The build types of BuildTypes.getBuildType are numbered from 1; their index counts from 0. */
public final class ModeHelper {
    private ModeHelper() {
    }

    public static int indexOf(int mode) {
        return mode - 1;
    }
}
