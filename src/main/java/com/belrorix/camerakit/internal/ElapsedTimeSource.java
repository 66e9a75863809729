/*
 * Contract that returns elapsed time in whatever unit the caller requests.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public interface ElapsedTimeSource {
    long getElapsed(TimeUnit unit);
}
