/*
 * Buffers handler callbacks until drainPending runs, then forwards them to the delegate. Until
 * then, each callback is queued as a task. drainPending runs the queued tasks in order, including
 * tasks added while it runs, and sets started only once the queue is empty, so later calls go
 * straight through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SerialRunnableQueue implements LensResponseHandler {

    public volatile boolean started;
    public final LensResponseHandler delegate;
    public List<Runnable> pending = new ArrayList<>();

    public SerialRunnableQueue(LensResponseHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public void start() {
        // start and onStreamSource check started without the lock for a fast path, and otherwise
        // go through enqueue.
        if (started) {
            delegate.start();
        } else {
            enqueue(new StartTask(this));
        }
    }

    @Override
    public void onRequestSuccess(final ConfigHeader header, final Metadata2 data) {
        enqueue(new DispatchTask4(this, header, data));
    }

    @Override
    public void onRequestWithData(
            final ConfigHeader request,
            final ResponseData response,
            final Metadata2 data) {
        enqueue(new RequestTask(this, request, response, data));
    }

    @Override
    public void onStreamSource(final StreamSource source) {
        if (started) {
            delegate.onStreamSource(source);
        } else {
            enqueue(new DispatchTask(this, source));
        }
    }

    @Override
    public void onRequestError(final Metadata2 data) {
        enqueue(new PostTask(this, data));
    }

    private void enqueue(Runnable runnable) {
        synchronized (this) {
            // The check and the add share the lock with drainPending's swap, so no task can be
            // added after the final empty check.
            if (!started) {
                pending.add(runnable);
                return;
            }
        }
        // Once started, tasks run on the caller's thread, outside the lock.
        runnable.run();
    }

    public final void drainPending() {
        assert !started;

        List<Runnable> spare = new ArrayList<>();

        // Swaps in the spare list so that new tasks can queue while the current batch runs; the
        // loop ends only when a swap finds nothing new.
        while (true) {
            List<Runnable> pend;
            synchronized (this) {
                if (pending.isEmpty()) {
                    // pending becomes null once started, since enqueue no longer adds to it.
                    pending = null;
                    started = true;
                    return;
                }
                pend = pending;
                pending = spare;
            }
            for (Runnable runnable : pend) {
                runnable.run();
            }
            spare = pend;
            spare.clear();
        }
    }

}
