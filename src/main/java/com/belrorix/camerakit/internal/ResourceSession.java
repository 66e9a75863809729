package com.belrorix.camerakit.internal;

/** A session that resolves the resources of a lens. */
public interface ResourceSession {
}
