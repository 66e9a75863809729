/*
 * Holds a track source with final start and end times in milliseconds, stored as given without
 * checking their order.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class TimedTrack {

   public final TrackSource source;

   public final long startMs;

   public final long endMs;

   public TimedTrack(TrackSource source, long startMs, long endMs) {
      this.source = source;
      this.startMs = startMs;
      this.endMs = endMs;
   }

}
