/*
 * Contract with three callbacks: progress with a percentage and a long value, a duration, and a
 * boolean scan of a resource request that may throw IOException or InterruptedException.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import unnamed.*;

public interface ProgressReporter {
  void reportProgress(int percentDownloaded, long bandwidthMeter);

  void reportDuration(long durationMs);

  boolean scanInput(ResourceRequest requestId, long previousPercentCompleted)
      throws IOException, InterruptedException;
}
