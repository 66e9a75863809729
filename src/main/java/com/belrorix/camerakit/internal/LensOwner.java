package com.belrorix.camerakit.internal;

/** Owns the cancelable work of a lens; disposing cancels it. */
public class LensOwner {
    public volatile Cancelable cancelable;
}
