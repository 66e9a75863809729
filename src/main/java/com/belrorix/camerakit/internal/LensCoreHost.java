package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

/** Holds the actions queued for the lens core; LensPostAction flushes them once the core is posted to. */
public final class LensCoreHost {
    public final List<Runnable> pending = new ArrayList<>();

    public final void post(Runnable action) {
        synchronized (pending) {
            pending.add(action);
        }
    }

    /** Runs the queued actions in order and empties the queue. */
    public static void flush(LensCoreHost host) {
        List<Runnable> actions;
        synchronized (host.pending) {
            actions = new ArrayList<>(host.pending);
            host.pending.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
