package com.belrorix.camerakit.internal;

import unnamed.Observer3;

public class SingleWrappingObserver {
    public final Observer3 observer3;

    public SingleWrappingObserver(Observer3 observer3) {
        this.observer3 = observer3;
    }


}
