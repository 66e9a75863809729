package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of disposables disposed together; {@link #c} tells whether the group was disposed.
 */
public class ff1 implements e53 {
    public volatile boolean c;
    private List<e53> resources = new ArrayList<>();

    /** Adds {@code d} to the group; disposes it at once if the group was disposed. */
    public boolean b(e53 d) {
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

    /** Same as {@link #b(e53)}. */
    public boolean a(e53 d) {
        return b(d);
    }

    @Override
    public void d() {
        if (c) {
            return;
        }
        List<e53> toDispose;
        synchronized (this) {
            if (c) {
                return;
            }
            c = true;
            toDispose = resources;
            resources = null;
        }
        for (e53 d : toDispose) {
            d.d();
        }
    }

    @Override
    public boolean s() {
        return c;
    }
}
