package com.belrorix.camerakit.internal;

/** What a lens activation was made with; an Activated event carries it as its result. */
public interface Input {
}
