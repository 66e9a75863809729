package com.belrorix.camerakit.internal;

import unnamed.Observable2;

/**
 * Owns the stream of lens events that a {@link LensEventMapper} maps to selections.
 */
public abstract class LensEventOwner {
    public Observable2<Object> source;
}
