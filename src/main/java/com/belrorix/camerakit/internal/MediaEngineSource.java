/*
 * Describes a MediaEngine project entity owned by CORE_CAMERA, with a shared INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class MediaEngineSource extends ProjectEntity {
  public static final MediaEngineSource INSTANCE = new MediaEngineSource();

  public MediaEngineSource() {
    super("MediaEngine", OwningTeam.CORE_CAMERA, 0);
  }
}
