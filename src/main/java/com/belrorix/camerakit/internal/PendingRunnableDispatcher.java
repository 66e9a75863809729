/*
 * Sends each runnable it receives either to an Android Handler or onto a pending list shared with
 * the caller.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;
import unnamed.*;

public final class PendingRunnableDispatcher extends AbstractFunction implements Function1 {

    public final GlLooperRunnable host;
    public final Handler handler;
    public final CopyOnWriteArrayList pending;

    public PendingRunnableDispatcher(GlLooperRunnable host, Handler handler, CopyOnWriteArrayList pending) {
        super(1);
        this.host = host;
        this.handler = handler;
        this.pending = pending;
    }

    @Override
    public final Object invoke(Object object) {
        Runnable runnable = (Runnable) object;
        Preconditions3.checkNotNullParameter(runnable, "runnable");
        // If the host's disposable reports active, post is never tried and the runnable goes
        // straight to pending. Otherwise, a false result from Handler.post, returned when the
        // looper is exiting, also puts the runnable in pending.
        if(this.host.disposable.isActive() || !this.handler.post(runnable)) {
            this.pending.add(runnable);
        }

        // Returns the Unit singleton, because the caller treats this class as a function.
        return Unit2.INSTANCE;
    }
}
