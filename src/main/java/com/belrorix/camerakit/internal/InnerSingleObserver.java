package com.belrorix.camerakit.internal;

import unnamed.Observer3;

public class InnerSingleObserver {
    public InnerSingleObserver() {
    }

    public InnerSingleObserver(Observer3 p0, FlatMapSingleObserver p1) { // LCTODO
    }


}
