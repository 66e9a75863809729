package com.belrorix.camerakit.internal;

/**
 * Adds no members to MessageMarker and only tags implementing types.
 */
public interface TypedMarker extends MessageMarker {
}
