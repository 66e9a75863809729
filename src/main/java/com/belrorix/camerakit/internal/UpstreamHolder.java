package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.Observer3;

/**
 * Holds the upstream subscription of an operator and the observer that its events go to.
 */
public abstract class UpstreamHolder extends AtomicReference<Object> {
    public Observer3 downstream;
}
