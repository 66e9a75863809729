/*
 * Scheduled executor that also reports its name and an idle timeout.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ScheduledExecutorService;

public interface NamedScheduledExecutor extends ScheduledExecutorService {
    long getIdleTimeout();

    String getName();
}
