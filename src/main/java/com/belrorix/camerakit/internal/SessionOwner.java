package com.belrorix.camerakit.internal;

/**
 * Owns a session.
 */
public interface SessionOwner {
}
