package com.belrorix.camerakit.internal;

public class KeySetIterator {
    public final MapKeySet mapKeySet;

    public KeySetIterator(MapKeySet mapKeySet) {
        this.mapKeySet = mapKeySet;
    }


}
