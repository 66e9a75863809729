package com.belrorix.camerakit.internal;

/** A lens core that the SDK's features talk to. */
public interface Context2 {
}
