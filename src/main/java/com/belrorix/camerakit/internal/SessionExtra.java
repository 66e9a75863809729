package com.belrorix.camerakit.internal;

/** Something attached to each session that a session factory builds, such as a proxy. */
public interface SessionExtra {
}
