/*
 * A renderer contract: callers set the playback speed, poll readiness and end state, read a
 * MediaClock through getFormat, and call render with a position and an elapsed time, which may
 * throw CameraException2.
 */
package com.belrorix.camerakit.internal;

public interface MediaRenderer extends RendererInfo {
   void setPlaybackSpeed(float speed);

   boolean isReady();

   MediaClock getFormat();

   boolean isEnded();

   void render(long position, long elapsedTime) throws CameraException2;
}
