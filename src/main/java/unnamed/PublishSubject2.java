/*
 * Observer that forwards each upstream item to the current PublishDisposable array, kept
 * copy-on-write in this AtomicReference. On error or completion the array is swapped for
 * TERMINATED, so only the subscribers present at that moment are notified. remove() uses CAS to
 * install a copy without the given subscriber. f() terminates the array, clears parent only if it
 * still holds this, and disposes upstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject2<T> extends AtomicReference<PublishDisposable<T>[]> implements DisposableResource, SourceObserver<T> {
    public final AtomicReference<PublishSubject2<T>> parent;
    public final AtomicReference<DisposableResource> upstream;
    public final AtomicBoolean once = new AtomicBoolean();

    public Throwable error;

    /**
     * Both arrays are empty but distinct, so identity, not length, tells terminated apart from
     * having no subscribers, as g() checks.
     */
    public static final PublishDisposable[] EMPTY = new PublishDisposable[0];
    public static final PublishDisposable[] TERMINATED = new PublishDisposable[0];

    public PublishSubject2(AtomicReference<PublishSubject2<T>> atomicReference) {
        this.parent = atomicReference;
        this.upstream = new AtomicReference<>();
        this.lazySet(EMPTY);
    }

    @Override
    public final void a(DisposableResource upstream) {
        DisposableFieldHelper.b(this.upstream, upstream);
    }

    @Override
    public final void b(T t) {
        AtomicReference<PublishDisposable<T>[]> subscribers = this;
        // The array is read once, so a subscriber added or removed during delivery is seen only
        // from the next item.
        for (PublishDisposable<T> inner : subscribers.get()) {
            inner.a.b(t);
        }
    }

    @Override
    public final void a(Throwable th) {
        this.error = th;
        // Upstream is marked DISPOSED with lazySet here rather than disposed through
        // DisposableFieldHelper.
        upstream.lazySet(DisposableFieldHelper.DISPOSED);
        for (PublishDisposable<T> inner : getAndSet(TERMINATED)) {
            inner.a.a(th);
        }
    }

    @Override
    public final void b() {
        upstream.lazySet(DisposableFieldHelper.DISPOSED);
        for (PublishDisposable<T> inner : getAndSet(TERMINATED)) {
            inner.a.b();
        }
    }

    @Override
    public final boolean g() {
        return get() == TERMINATED;
    }

    /**
     * Retries until the CAS succeeds. It returns unchanged when the array is empty (TERMINATED
     * included) or inner is absent, and removing the last subscriber installs EMPTY. Removing b
     * from [a, b, c] copies a and then c into a two-slot array.
     */
    public final void remove(PublishDisposable<T> inner) {
        PublishDisposable<T>[] current;
        PublishDisposable[] next;
        do {
            current = (PublishDisposable[])get();
            int length = current.length;
            if (length != 0) {
                int i = 0;
                int i2 = -1;
                while (true) {
                    if (i >= current.length) {
                        break;
                    } else if (current[i] == inner) {
                        i2 = i;
                        break;
                    } else {
                        i++;
                    }
                }
                if (i2 >= 0) {
                    if (length == 1) {
                        next = EMPTY;
                    } else {
                        PublishDisposable[] objArr = new PublishDisposable[(length - 1)];
                        System.arraycopy(current, 0, objArr, 0, i2);
                        System.arraycopy(current, i2 + 1, objArr, i2, (length - i2) - 1);
                        next = objArr;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        } while (!compareAndSet(current, next));
    }

    @Override
    public final void f() {
        AtomicReference<PublishSubject2<T>> atomicReference;
        getAndSet(TERMINATED);
        atomicReference = parent;
        // A different subject already stored in parent is left in place.
        atomicReference.compareAndSet(this, null);
        DisposableFieldHelper.a(upstream);
    }
}
