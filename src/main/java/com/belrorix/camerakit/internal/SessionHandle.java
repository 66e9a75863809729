package com.belrorix.camerakit.internal;

/**
 * A handle of an open session.
 */
public interface SessionHandle {
}
