package unnamed;

import java.io.IOException;

public interface EventListener3 {
    void onCancel(int i, zc mediaPeriodId, fd mediaLoadData);

    void onComplete(int i, zc mediaPeriodId);

    void onFailure(int i, zc mediaPeriodId, ed loadEventInfo, fd mediaLoadData, IOException iOException, boolean z);

    void onProgress(int i, zc mediaPeriodId, ed loadEventInfo, fd mediaLoadData);

    void onRetry(int i, zc mediaPeriodId);

    void onSkip(int i, zc mediaPeriodId, ed loadEventInfo, fd mediaLoadData);

    void onStart(int i, zc mediaPeriodId);

    void onSuccess(int i, zc mediaPeriodId, ed loadEventInfo, fd mediaLoadData);
}
