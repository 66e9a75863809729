/*
 * Interface adding no members to PromptSourceFactory.
 */
package com.belrorix.camerakit.internal;

public interface SurfaceMarker extends PromptSourceFactory {
}
