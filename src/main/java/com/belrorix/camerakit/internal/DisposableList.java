/*
 * The volatile flag lets add and remove skip the lock once the list is disposed, and dispose swaps
 * the list out under the lock and disposes its items after releasing it.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;
import unnamed.*;

/** Holds disposables and disposes them all at once; one added after that is disposed at once. */
public class DisposableList implements Disposable {
    private List<Disposable> resources = new ArrayList<>();
    private volatile boolean disposed;

    public final boolean add(Disposable d) {
        if (!disposed) {
            synchronized (this) {
                // The flag is read again inside the lock because dispose may run between the two
                // checks; a disposable that loses that race is disposed below.
                if (!disposed) {
                    resources.add(d);
                    return true;
                }
            }
        }
        d.dispose();
        return false;
    }

    public final boolean remove(Disposable d) {
        if (disposed) {
            return false;
        }
        synchronized (this) {
            return !disposed && resources.remove(d);
        }
    }

    @Override
    public final void dispose() {
        List<Disposable> list;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            list = resources;
            // Nulling the list under the lock lets the loop run unlocked, and a second dispose
            // returns early.
            resources = null;
        }
        for (Disposable d : list) {
            d.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
