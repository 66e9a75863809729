package com.belrorix.camerakit.internal;

/** Stores the signals of a replayed stream and replays them to a subscription. */
public interface ReplayTarget {
    void onNext(Object item);

    void onError(Throwable error);

    void onComplete();

    void replay(ReplaySubscription replaySubscription);
}
