package com.belrorix.camerakit.internal;

public interface PairCreatorHost {
    public static final PairCreatorHost state = null; // LCTODO

}
