/*
 * Holds new streams until a picker can assign each of them to a transport. newStream tries the
 * current picker, tries again if a newer picker has arrived in the meantime, and otherwise queues
 * a pending stream. reprocess installs a new picker, hands each pending stream that now finds a
 * transport to an executor, and keeps the rest waiting. shutdown records the first status and
 * queues notifications; shutdownNow also fails the pending streams. The lock guards the picker,
 * its version, the pending set, the shutdown status and the runnables. Notifications are queued or
 * posted to the synchronization context under the lock, but they are run by drain only after the
 * lock is released.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class DelayedClientTransport implements ClosedTransportController {
    /**
     * Set by start, and posted when the pending-stream count goes from zero to one.
     */
    public Runnable startRunnable;

    /**
     * Set by start, and posted by reprocess once no pending streams remain.
     */
    public Runnable reprocessRunnable;

    /**
     * Set by start and cleared as soon as it is posted or executed, so it fires at most once.
     */
    public Runnable shutdownRunnable;

    public PlaybackListener listener;

    /**
     * Non-null once shutdown has been called; from then on newStream returns a failed transport
     * straight away.
     */
    public ConfigHeader shutdownStatus;

    public Factory3 picker;

    /**
     * Incremented on every reprocess call, even when the new picker is null, so newStream can tell
     * whether the picker changed between its attempts.
     */
    public long pickerVersion;

    public final NamedTypeId logId = NamedTypeId.forClass(DelayedClientTransport.class, null);

    public final Object lock = new Object();

    /**
     * Insertion-ordered set of waiting streams. shutdownNow replaces it with an empty list, and
     * after that newStream no longer queues because shutdownStatus is already set.
     */
    public Collection<RetryableCallback> pendingStreams = new LinkedHashSet<RetryableCallback>();

    public final Executor executor;

    public final SynchronizationContext syncContext;

    @Override public final NamedTypeId getLogId() {
        return logId;
    }
    /**
     * The picker is read under the lock but used outside it. If select finds no transport and the
     * version has moved on meanwhile, the loop tries again with the new picker; if the version is
     * unchanged, the stream is queued instead. For example, the first pass reads version 3 and
     * select returns null: if reprocess has bumped the version to 4 the loop retries, otherwise
     * the stream waits. The finally block drains the synchronization context on every return path.
     */
    @Override public final ClientCall newStream(MethodDescriptor<?, ?> method, Metadata2 headers, CallOptions3 callOptions) {
        try {
            PendingStreamRequest pendingStreamRequest = new PendingStreamRequest(method, headers, callOptions);
            Factory3 lastPicker = null;
            long lastPickerVersion = -1L;
            RpcChannel transport;
            do {
                synchronized (this.lock) {
                    if (this.shutdownStatus != null) {
                        // Once shut down, every new stream is a failed transport that carries the
                        // shutdown status.
                        return new FailedClientTransport(this.shutdownStatus, Status.PROCESSED);
                    }
                    // With no picker yet, the stream waits for reprocess to supply one.
                    if (this.picker == null) {
                        return createPendingStream(pendingStreamRequest);
                    }
                    // The picker has not changed since the last attempt, so wait for a new one.
                    if (lastPicker != null && lastPickerVersion == this.pickerVersion) {
                        return createPendingStream(pendingStreamRequest);
                    }
                    lastPicker = this.picker;
                    lastPickerVersion = this.pickerVersion;
                }
                // Picking runs outside the synchronized block, so the lock is not held while the
                // picker and selector work.
                transport = TransportSelector.select(lastPicker.create(), callOptions.selectionHint());
            } while (transport == null);
            return transport.newStream(pendingStreamRequest.method, pendingStreamRequest.headers, pendingStreamRequest.callOptions);
        } finally {
            this.syncContext.drain();
        }
    }

    /**
     * Prevents pending stream creation and queues the shutdown notification for the
     * {@link #listener}. Only the first call has an effect.
     */
    @Override public final void shutdown(ConfigHeader status) {
        synchronized (lock) {
            if (shutdownStatus != null) {
                return;
            }
            shutdownStatus = status;
            // The shutdown task enters the queue before the shutdown runnable is posted. Both run
            // only when drain is called, after the lock has been released.
            syncContext.queue.add(LensesUtils.requireNonNull(new ShutdownTask(this, status), "runnable is null"));
            // If streams are still pending, the shutdown runnable is left in place, for reprocess
            // to post or shutdownNow to run once those streams are gone.
            if (!hasPendingStreams() && shutdownRunnable != null) {
                syncContext.post(shutdownRunnable);
                shutdownRunnable = null;
            }
        }
        syncContext.drain();
    }

    /**
     * Shuts down, then fails all pending streams with the given {@code status}.
     */
    @Override public final void shutdownNow(ConfigHeader status) {
        // Calling shutdown first ensures newStream stops queuing before the pending set is taken.
        shutdown(status);
        Collection<RetryableCallback> savedPendingStreams;
        Runnable savedShutdownRunnable;
        synchronized (lock) {
            savedPendingStreams = pendingStreams;
            savedShutdownRunnable = shutdownRunnable;
            shutdownRunnable = null;
            // Swapping in an empty list under the lock means hasPendingStreams reports false from
            // here on.
            if (!pendingStreams.isEmpty()) {
                pendingStreams = Collections.emptyList();
            }
        }

        // The streams are failed and the runnable executed only while the shutdown runnable is
        // still held. Since the field was cleared above, this block runs at most once.
        if (savedShutdownRunnable != null) {
            for (RetryableCallback ps : savedPendingStreams) {
                ps.onFailure(status);
            }
            syncContext.execute(savedShutdownRunnable);
        }
    }

    /**
     * Stores the new picker and starts the pending streams that can now get a transport.
     */
    public final void reprocess(Factory3 picker) {
        ArrayList<RetryableCallback> savedPendingStreams;
        synchronized (lock) {
            this.picker = picker;
            // The version moves even for a null picker, so a newStream that read the old picker
            // sees that a change happened.
            pickerVersion ++;
            if (picker == null || !hasPendingStreams()) {
                return;
            }
            // A copy is iterated, so picking can run outside the lock while other threads add
            // streams.
            savedPendingStreams = new ArrayList<RetryableCallback>(pendingStreams);
        }
        ArrayList<RetryableCallback> selected = new ArrayList<>();
        for (RetryableCallback pendingStream : savedPendingStreams) {
            // A fresh pick is made for each stream; a stream for which no transport is found stays
            // pending.
            PickResult pickResult = picker.create();
            CallOptions3 callOptions = pendingStream.callback.callOptions;
            RpcChannel client = TransportSelector.select(pickResult, callOptions.selectionHint());
            if (client != null) {
                // The call's own executor, when it has one, takes precedence over the transport's
                // executor.
                Executor streamExecutor = this.executor;
                Executor callExecutor = callOptions.executor;
                if (callExecutor != null) {
                    streamExecutor = callExecutor;
                }
                streamExecutor.execute(new RequestRunnable2(pendingStream, client));
                selected.add(pendingStream);
            }
        }
        // Update this.pendingStreams with the ones that weren't selected
        synchronized (lock) {
            // If shutdownNow emptied the set in the meantime, there is nothing left to update.
            if (!hasPendingStreams()) {
                return;
            }
            pendingStreams.removeAll(selected);
            if (pendingStreams.isEmpty()) {
                pendingStreams = new LinkedHashSet<RetryableCallback>();
            }
            // An empty set here means every stream has been bound. The reprocess runnable is then
            // posted, and the shutdown runnable too if shutdown has already happened.
            if (!hasPendingStreams()) {
                syncContext.post(reprocessRunnable);
                if (shutdownStatus != null && shutdownRunnable != null) {
                    syncContext.post(shutdownRunnable);
                    shutdownRunnable = null;
                }
            }
        }
        syncContext.drain();
    }

    /**
     * Returns the number of streams waiting to be bound to a transport.
     */
    private int pendingStreamCount() {
        synchronized (lock) {
            return pendingStreams.size();
        }
    }

    /**
     * Returns whether any stream is waiting to be bound to a transport.
     */
    public final boolean hasPendingStreams() {
        synchronized (lock) {
            return !pendingStreams.isEmpty();
        }
    }

    /**
     * Called only from newStream while the lock is held. The nested synchronized calls succeed
     * because Java monitors are reentrant. The start runnable is posted only when the count
     * becomes 1, that is, for the first waiting stream.
     */
    private RetryableCallback createPendingStream(PendingStreamRequest request) {
        RetryableCallback pendingStream = new RetryableCallback(this, request);
        pendingStreams.add(pendingStream);
        if (pendingStreamCount() == 1) {
            syncContext.post(startRunnable);
        }
        return pendingStream;
    }

    public DelayedClientTransport(Executor executor, SynchronizationContext syncContext) {
        super();
        this.executor = executor;
        this.syncContext = syncContext;
    }
    /**
     * Creates the three listener runnables that the other methods later post, and returns null so
     * the caller gets no runnable to run.
     */
    @Override public final Runnable start(PlaybackListener listener) {
        this.listener = listener;
        this.startRunnable = new FlagSetterRunnable(listener);
        this.reprocessRunnable = new ResetRunnable(listener);
        this.shutdownRunnable = new ShutdownRunnable(listener);

        return null;
    }
}
