package com.belrorix.camerakit.internal;

/**
 * Holds the state that {@link PairCreator} reads to make sure this class is initialized.
 */
public final class PairCreatorHost {
    public static int state;

    private PairCreatorHost() {
    }
}
