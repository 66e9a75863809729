package com.belrorix.camerakit.internal;

import unnamed.Observer3;

public class SingleWrappingObserver {
    public SingleWrappingObserver() {
    }

    public SingleWrappingObserver(Observer3 p0) { // LCTODO
    }


}
