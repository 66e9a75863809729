/*
 * Collects every stream offered by onStreamsAvailable into pendingStreams and turns byte-read,
 * close and failure callbacks into tasks that run at once on the calling thread. Each task runs
 * inside the transport state's lock, so those callbacks never overlap each other on this
 * transport. The transport executor must be a TransportState, whose lock field is used.
 */
package com.belrorix.camerakit.internal;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;
import unnamed.*;

public final class QueuedStreamListener implements StreamListener {

    public final Queue<InputStream> pendingStreams = new ArrayDeque<>();
    public final StreamListener listener;
    public final TransportExecutor transportExecutor;

    public QueuedStreamListener(TransportStreamListener listener, SerialExecutor transportExecutor) {
        this.listener = (StreamListener) Preconditions2.checkNotNull(listener, "listener");
        this.transportExecutor = (TransportExecutor) Preconditions2.checkNotNull(transportExecutor, "transportExecutor");
    }

    @Override
    public final void onStreamsAvailable(InputStreamSupplier inputStreamSupplier) {
        InputStream inputStream;
        // Drains the supplier until it returns null, queueing streams in arrival order.
        while ((inputStream = inputStreamSupplier.next()) != null) {
            pendingStreams.add(inputStream);
        }
    }

    @Override
    public final void onBytesRead(int delta) {
        TransportExecutor executor = this.transportExecutor;
        IntTask task = new IntTask(this, delta);
        // Runs the task while holding the transport's lock.
        synchronized (((TransportState) executor).lock) {
            task.run();
        }
    }

    @Override
    public final void onClosed(boolean availability) {
        TransportExecutor executor = this.transportExecutor;
        BooleanTask task = new BooleanTask(this, availability);
        synchronized (((TransportState) executor).lock) {
            task.run();
        }
    }

    @Override
    public final void onFailure(Throwable e) {
        TransportExecutor executor = this.transportExecutor;
        ErrorTask task = new ErrorTask(this, e);
        synchronized (((TransportState) executor).lock) {
            task.run();
        }
    }
}
