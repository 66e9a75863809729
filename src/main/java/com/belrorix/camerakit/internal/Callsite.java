package com.belrorix.camerakit.internal;

/** Names the place in the code that posted a runnable. */
public interface Callsite {
}
