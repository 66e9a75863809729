package com.belrorix.camerakit.internal;

/** Turns each value of a source into the value passed on. */
public interface ObserverAction {
    Object apply(Object value) throws Exception;
}
