package com.belrorix.camerakit.internal;

public class KeySetIterator {
    public KeySetIterator() {
    }

    public KeySetIterator(MapKeySet p0) { // LCTODO
    }


}
