/*
 * Callback interface for media period and load events. Each callback carries the window index and
 * period key of the period concerned, and the load callbacks also carry load event info and
 * details.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public interface StreamEventListener {

    void onPeriodCreated(int windowIndex, PeriodKey periodKey);

    void onLoadStarted(int windowIndex, PeriodKey periodKey, EmptyHolder6 loadEventInfo, LoadDetails loadDetails);

    /**
     * Besides the load data, onLoadFailed receives the IOException raised and the wasCanceled
     * flag.
     */
    void onLoadFailed(
            int windowIndex,
            PeriodKey periodKey,
            EmptyHolder6 loadEventInfo,
            LoadDetails loadDetails,
            IOException error,
            boolean wasCanceled);

    void onMediaDataChanged(int windowIndex, PeriodKey periodKey, LoadDetails loadDetails);

    void onPeriodReleased(int windowIndex, PeriodKey periodKey);

    void onLoadFinished(int windowIndex, PeriodKey periodKey, EmptyHolder6 loadEventInfo, LoadDetails loadDetails);

    void onPeriodReading(int windowIndex, PeriodKey periodKey);

    void onLoadAborted(int windowIndex, PeriodKey periodKey, EmptyHolder6 loadEventInfo, LoadDetails loadDetails);
}
