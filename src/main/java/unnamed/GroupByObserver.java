/*
 * Splits one upstream into keyed groups: each value's key picks a group, and the first value with
 * a new key opens that group and hands it to the downstream observer before the value is queued.
 * Each group buffers its values in its own queue and drains them to its single observer through a
 * work counter, so values can arrive before anyone subscribes. The inherited integer counts open
 * references; for example, after two groups open it is 3, disposing the main subscription leaves 2
 * and keeps upstream running, and upstream is disposed only when both groups are cancelled too.
 * Completion and errors go to every open group first, then to downstream.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The observer of a group-by operator: it opens one group ({@link GroupedObservable}) per key, hands each new
 * group downstream and queues the values into it. The count holds one reference for the main
 * subscription plus one per open group; upstream is disposed only when it reaches zero.
 */
public final class GroupByObserver<T, K, V> extends AtomicInteger implements SourceObserver<T>, DisposableResource {
    /** Stands in for a null key, which the map rejects. */
    static final Object NULL_KEY = new Object();

    public final SourceObserver<? super GroupedObservable<K, V>> a;
    public final ValueFunction<? super T, ? extends K> b;
    public final ValueFunction<? super T, ? extends V> c;
    public final int d;
    /**
     * Read by each group's drain: when true, an error waits until the queue is empty; otherwise it
     * ends the group at once.
     */
    public final boolean e;
    /**
     * Keyed by the key, or by NULL_KEY when the key is null; a group leaves the map on termination
     * or cancellation.
     */
    public final Map<Object, Group<K, V>> groups = new ConcurrentHashMap<>();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public DisposableResource upstream;

    public GroupByObserver(SourceObserver<? super GroupedObservable<K, V>> downstream, ValueFunction<? super T, ? extends K> keySelector,
            ValueFunction<? super T, ? extends V> valueSelector, int bufferSize, boolean delayError) {
        this.a = downstream;
        this.b = keySelector;
        this.c = valueSelector;
        this.d = bufferSize;
        this.e = delayError;
        // The starting reference belongs to the main subscription and is released by f().
        lazySet(1);
    }

    @Override
    public void a(DisposableResource disposable) {
        // Only the first disposable is kept; any later one is disposed at once.
        if (upstream != null) {
            disposable.f();
            return;
        }
        upstream = disposable;
        a.a(this);
    }

    @Override
    public void b(T t) {
        K key;
        V value;
        try {
            // Both selectors run before any group is touched, so a throwing selector or a null
            // value opens no group.
            key = b.a(t);
            value = c.a(t);
            if (value == null) {
                throw new NullPointerException("The value supplied is null");
            }
        } catch (Throwable ex) {
            // A failure stops upstream and then goes through a(Throwable), ending every open group
            // as well as downstream.
            upstream.f();
            a(ex);
            return;
        }
        Object mapKey = key != null ? key : NULL_KEY;
        Group<K, V> group = groups.get(mapKey);
        if (group == null) {
            // Once the main subscription is disposed no new group opens.
            if (cancelled.get()) {
                return;
            }
            group = new Group<>(key, this);
            groups.put(mapKey, group);
            // Counted before the group is handed downstream, so a group cancelled inside that call
            // cannot bring the count to zero early.
            getAndIncrement();
            a.b(group);
        }
        // The value is queued even if the group has no observer yet; drain then leaves it for the
        // later subscriber.
        group.queue.offer(value);
        group.drain();
    }

    @Override
    public void a(Throwable error) {
        // The open groups are copied and the map cleared before they are ended, so later
        // cancellations find nothing left to remove.
        ArrayList<Group<K, V>> list = new ArrayList<>(groups.values());
        groups.clear();
        for (Group<K, V> group : list) {
            group.error = error;
            group.done = true;
            group.drain();
        }
        a.a(error);
    }

    @Override
    public void b() {
        ArrayList<Group<K, V>> list = new ArrayList<>(groups.values());
        groups.clear();
        for (Group<K, V> group : list) {
            group.done = true;
            group.drain();
        }
        a.b();
    }

    @Override
    public void f() {
        // Releases the main reference once; open groups keep upstream alive.
        if (cancelled.compareAndSet(false, true) && decrementAndGet() == 0) {
            upstream.f();
        }
    }

    @Override
    public boolean g() {
        return cancelled.get();
    }

    /** A group's observer went away: the group closes and releases its reference. */
    void cancel(K key) {
        // Each group releases its reference here once: f() and checkTerminated both reach this
        // only after claiming the cancellation or the drain.
        groups.remove(key != null ? key : NULL_KEY);
        if (decrementAndGet() == 0) {
            upstream.f();
        }
    }

    /** One group: it queues its values until its single observer drains them. */
    static final class Group<K, V> extends GroupedObservable<K, V> implements DisposableResource {
        final GroupByObserver<?, K, V> parent;
        final Queue<V> queue = new ConcurrentLinkedQueue<>();
        final AtomicReference<SourceObserver<? super V>> actual = new AtomicReference<>();
        final AtomicBoolean once = new AtomicBoolean();
        final AtomicBoolean cancelled = new AtomicBoolean();
        final AtomicInteger wip = new AtomicInteger();
        volatile boolean done;
        Throwable error;

        Group(K key, GroupByObserver<?, K, V> parent) {
            super(key);
            this.parent = parent;
        }

        @Override
        public void a(SourceObserver<? super V> observer) {
            // Only the first observer is served; any later one gets an already disposed handle and
            // then an error.
            if (!once.compareAndSet(false, true)) {
                observer.a(DisposedDisposable.INSTANCE);
                observer.a(new IllegalStateException("Only one Observer allowed!"));
                return;
            }
            // The observer gets the handle before it is stored, so a dispose inside that call is
            // seen and the reference cleared instead of draining.
            observer.a(this);
            actual.lazySet(observer);
            if (cancelled.get()) {
                actual.lazySet(null);
            } else {
                drain();
            }
        }

        @Override
        public void f() {
            // If no drain is running, the cancellation is finished here; otherwise the running
            // drain sees the flag and finishes it.
            if (cancelled.compareAndSet(false, true) && wip.getAndIncrement() == 0) {
                actual.lazySet(null);
                parent.cancel(a);
            }
        }

        @Override
        public boolean g() {
            return cancelled.get();
        }

        void drain() {
            // Whoever raises wip from 0 runs the loop; other callers only add to it, so the loop
            // makes one more pass for them.
            if (wip.getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            boolean delayError = parent.e;
            for (;;) {
                SourceObserver<? super V> observer = actual.get();
                if (observer != null) {
                    for (;;) {
                        // done is read before polling, so done and empty together mean no value
                        // was left unseen.
                        boolean d = done;
                        V v = queue.poll();
                        boolean empty = v == null;
                        if (checkTerminated(d, empty, observer, delayError)) {
                            return;
                        }
                        if (empty) {
                            break;
                        }
                        observer.b(v);
                    }
                } else if (cancelled.get()) {
                    queue.clear();
                }
                // Example: a call during the pass raises wip from 1 to 2; subtracting 1 leaves 1
                // and runs another pass, and the next subtraction reaches 0 and stops.
                missed = wip.addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        boolean checkTerminated(boolean d, boolean empty, SourceObserver<? super V> observer, boolean delayError) {
            if (cancelled.get()) {
                queue.clear();
                actual.lazySet(null);
                parent.cancel(a);
                return true;
            }
            if (d) {
                Throwable e = error;
                // With delayed errors the group ends only once its queue is empty, delivering the
                // error after all queued values.
                if (delayError) {
                    if (empty) {
                        actual.lazySet(null);
                        if (e != null) {
                            observer.a(e);
                        } else {
                            observer.b();
                        }
                        return true;
                    }
                } else if (e != null) {
                    queue.clear();
                    actual.lazySet(null);
                    observer.a(e);
                    return true;
                } else if (empty) {
                    actual.lazySet(null);
                    observer.b();
                    return true;
                }
            }
            return false;
        }
    }
}
