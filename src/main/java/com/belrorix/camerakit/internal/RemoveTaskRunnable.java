/*
 * Disposable whose run removes the captured listener from the session's listeners collection.
 * Holding both references lets that removal happen whenever the disposable is run.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class RemoveTaskRunnable implements Disposable {
    public final SessionImpl session;
    public final Listener listener;

    public RemoveTaskRunnable(SessionImpl sessionImpl, Listener listener) {
        this.session = sessionImpl;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.session.listeners.remove(this.listener);
    }
}
