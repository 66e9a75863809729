package com.belrorix.camerakit.internal;

/** Marks a session; it declares no members (none of its users calls one). */
public interface SessionCapability {
}
