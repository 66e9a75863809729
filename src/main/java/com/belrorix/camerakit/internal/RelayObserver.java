package com.belrorix.camerakit.internal;

import unnamed.Observer3;

public class RelayObserver {
    public RelayObserver() {
    }

    public RelayObserver(Observer3 p0) { // LCTODO
    }


}
