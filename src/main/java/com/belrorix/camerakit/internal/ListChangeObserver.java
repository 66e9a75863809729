package com.belrorix.camerakit.internal;

/** Told of the changes of an observable list. */
public interface ListChangeObserver {
}
