package com.belrorix.camerakit.internal;

/**
 * The schedulers of one session. Holds the subscriptions made on them, which the session's close()
 * disposes together.
 */
public final class Schedulers3 {
    public final DisposableGroup disposables = new DisposableGroup();
}
