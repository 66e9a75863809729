/*
 * Splits an upstream stream into per-key groups. Each item's key picks or creates a
 * GroupedSubject, which is wrapped in a SourceObservable3 and emitted downstream when the key is
 * first seen. The item's mapped value is then queued on that group and drained. The inherited
 * integer counts open groups plus one for the main subscription, and the upstream is disposed only
 * when that count reaches zero, so live groups keep receiving after the main consumer disposes.
 * Errors and completion reach every open group before downstream.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class GroupBySubscriber<T, K, V> extends AtomicInteger implements Disposable, Observer3<T> {
    /**
     * Sentinel map key for null keys, since ConcurrentHashMap rejects null keys.
     */
    public static final Object NULL_KEY = new Object();

    public final SingleObserver<? super SourceObservable3<K, V>> downstream;

    public final Map<Object, SourceObservable3<K, V>> groups;

    public final Function<? super T, ? extends K> keySelector;

    public final Function<? super T, ? extends V> valueSelector;

    public final int bufferSize;

    public final boolean delayError;

    /**
     * Flips once when the main consumer disposes; after that, no new groups are created.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean();

    @Override
    public final void onNext(T value) {
        K key = null;
        try {
            key = keySelector.apply(value);
        } catch (Throwable ex) {
            Preconditions2.throwIfFatal(ex);
            upstream.dispose();
            onError(ex);
            return;
        }

        // A null key is stored under NULL_KEY, while the new group itself is still given the null
        // key.
        Object mapKey = key != null ? key : NULL_KEY;
        SourceObservable3<K, V> group = groups.get(mapKey);

        if (group == null) {
            // if the main has been cancelled, stop creating groups
            // and skip this value
            if (cancelled.get()) {
                return;
            }

            GroupedSubject<V, K> state = new GroupedSubject<>(bufferSize, this, key, delayError);
            group = new SourceObservable3<K, V>(state);
            groups.put(mapKey, group);

            // Each group holds one count, which removeGroup releases.
            getAndIncrement();

            // The group is emitted before its first value is queued.
            downstream.onNext(group);
        }

        V v;
        try {
            // A null mapped value fails with "The value supplied is null" and takes the same error
            // path as a failing selector.
            v = Preconditions3.checkNotNull(valueSelector.apply(value), "The value supplied is null");
        } catch (Throwable ex) {
            Preconditions2.throwIfFatal(ex);
            // The group for this key has already been created and emitted, so it also ends with
            // this error.
            upstream.dispose();
            onError(ex);
            return;
        }

        GroupedSubject<V, K> state = group.source;
        state.queue.offer(v);
        state.drain();
    }

    public final void removeGroup(K key) {
        // Example: the count starts at 1, and two groups raise it to 3. dispose() drops it to 2,
        // and removing both groups brings it to 0, which disposes the upstream.
        Object mapKey = key == null ? NULL_KEY : key;
        groups.remove(mapKey);
        if (decrementAndGet() == 0) {
            upstream.dispose();
        }
    }

    public Disposable upstream;

    @Override
    public final void dispose() {
        // compareAndSet releases the main subscription's count once, however often dispose() is
        // called.
        if (cancelled.compareAndSet(false, true)) {
            if (decrementAndGet() == 0) {
                upstream.dispose();
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return cancelled.get();
    }

    public GroupBySubscriber(SingleObserver<? super SourceObservable3<K, V>> downstream, Function<? super T, ? extends K> keySelector, Function<? super T, ? extends V> valueSelector, int bufferSize, boolean delayError) {
        this.downstream = downstream;
        this.keySelector = keySelector;
        this.valueSelector = valueSelector;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
        this.groups = new ConcurrentHashMap<Object, SourceObservable3<K, V>>();
        // Starts at 1: the count held by the main subscription.
        lazySet(1);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // validate accepts only the first upstream, so downstream.onSubscribe runs at most once.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable t) {
        // The map is copied and cleared first, so groups are terminated from a snapshot.
        List<SourceObservable3<K, V>> list = new ArrayList<SourceObservable3<K,V>>(groups.values());
        groups.clear();

        for (SourceObservable3<K, V> o : list) {
            GroupedSubject<V, K> state = o.source;
            // Error and done are set before drain so the drain loop can see the terminal state.
            state.error = t;
            state.done = true;
            state.drain();
        }
        downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        List<SourceObservable3<K, V>> list = new ArrayList<SourceObservable3<K,V>>(groups.values());
        groups.clear();

        for (SourceObservable3<K, V> o : list) {
            GroupedSubject<V, K> state = o.source;
            state.done = true;
            state.drain();
        }
        downstream.onComplete();
    }
}
