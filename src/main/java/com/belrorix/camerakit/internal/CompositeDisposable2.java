/*
 * Container of Disposables that disposes all of its members at once. The disposed flag is an
 * AtomicBoolean, while the list is guarded by synchronized(this); every add re-sorts the list with
 * DisposableOrdering, so dispose() works through members in that order. Adding after disposal
 * disposes the new item at once and reports false. Removal through c only detaches an item, while
 * b detaches it and then disposes it.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;
import unnamed.*;

public final class CompositeDisposable2 implements Disposable, DisposableContainer {
    public final LinkedList<Disposable> disposables = new LinkedList<>();
    public final AtomicBoolean disposed = new AtomicBoolean(false);

    public CompositeDisposable2() {
    }

    /** A container that holds {@code disposables} from the start. */
    public CompositeDisposable2(Iterable<? extends Disposable> disposables) {
        // Each item goes through a, so the list is already sorted when construction ends.
        for (Disposable disposable : disposables) {
            a(disposable);
        }
    }

    @Override
    public final boolean a(Disposable disposable) {
        boolean added;
        if (this.disposed.get()) {
            disposable.dispose();
            added = false;
        } else {
            synchronized (this) {
                this.disposables.add(disposable);
                // Same monitor as the outer block, so this nested lock is reentrant and never
                // blocks.
                synchronized (this) {
                    LinkedList<Disposable> disposables = this.disposables;
                    CollectionUtils.sortWith(DisposableOrdering.INSTANCE, disposables);
                }
                added = true;
            }
        }
        return added;
    }

    @Override
    public final boolean c(Disposable disposable) {
        Intrinsics.c(disposable, "");
        if (this.disposed.get()) {
            return false;
        }
        boolean removed;
        synchronized (this) {
            // Checked again under the lock so an item is not removed from a list that dispose() is
            // emptying at the same time.
            if (this.disposed.get()) {
                return false;
            }
            removed = this.disposables.remove(disposable);
        }
        if (!removed) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean b(Disposable disposable) {
        if (c(disposable)) {
            ((TrackedDisposable) disposable).dispose();
            return true;
        }
        return false;
    }

    @Override
    public final void dispose() {
        this.disposed.getAndSet(true);
        synchronized (this) {
            LinkedList<Disposable> disposables = this.disposables;
            Iterator<Disposable> it = disposables.iterator();
            while (it.hasNext()) {
                it.next().dispose();
            }
            disposables.clear();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed.get();
    }
}
