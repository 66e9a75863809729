package com.belrorix.camerakit.internal;

import unnamed.Observer3;

/**
 * A source of items that an observer subscribes to.
 */
public interface ObservableSource2<T> {
    void subscribe(Observer3<? super T> observer);
}
