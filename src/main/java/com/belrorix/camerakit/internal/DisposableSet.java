package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of disposables disposed together; {@link #c} tells whether the group was disposed.
 */
public class DisposableSet implements DisposableHandle {
    public volatile boolean c;
    private List<DisposableHandle> resources = new ArrayList<>();

    /** Adds {@code d} to the group; disposes it at once if the group was disposed. */
    public boolean b(DisposableHandle d) {
        if (!c) {
            synchronized (this) {
                if (!c) {
                    resources.add(d);
                    return true;
                }
            }
        }
        d.d();
        return false;
    }

    /** Same as {@link #b(DisposableHandle)}. */
    public boolean a(DisposableHandle d) {
        return b(d);
    }

    @Override
    public void d() {
        if (c) {
            return;
        }
        List<DisposableHandle> toDispose;
        synchronized (this) {
            if (c) {
                return;
            }
            c = true;
            toDispose = resources;
            resources = null;
        }
        for (DisposableHandle d : toDispose) {
            d.d();
        }
    }

    @Override
    public boolean s() {
        return c;
    }
}
