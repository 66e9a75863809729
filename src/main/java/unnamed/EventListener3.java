/*
 * Callback contract for load events. Every callback takes an int and a MediaPeriodId first;
 * onFailure, onProgress, onSkip and onSuccess also take LoadEventInfo and MediaLoadData, onCancel
 * takes only MediaLoadData, and onFailure adds an IOException and a boolean.
 */
package unnamed;

import java.io.IOException;

public interface EventListener3 {
    void onCancel(int i, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);

    void onComplete(int i, MediaPeriodId mediaPeriodId);

    void onFailure(int i, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z);

    void onProgress(int i, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onRetry(int i, MediaPeriodId mediaPeriodId);

    void onSkip(int i, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onStart(int i, MediaPeriodId mediaPeriodId);

    void onSuccess(int i, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);
}
