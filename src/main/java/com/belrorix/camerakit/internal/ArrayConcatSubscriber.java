/*
 * Plays an array of sources one after another into a single downstream, and forwards each item as
 * it arrives. Each completion moves on to the next array entry. Reaching the end of the array
 * sends one completion downstream, or the gathered errors if there are any. The wip counter lets
 * only one onComplete call run the loop at a time: a nested call only raises the count, and the
 * running loop goes on to the next entry for each such call.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import unnamed.*;

public final class ArrayConcatSubscriber<T> extends SubscriptionArbiterBase implements FlowSubscriber<T> {
    /**
     * Position of the next entry to use, kept between calls so a later loop resumes where the
     * previous one stopped.
     */
    public int index;
    public ArrayList<Throwable> errors;
    /**
     * Items forwarded since the last source change; the loop passes the count to b(c) and then
     * resets it.
     */
    public long produced;
    public final EventObserver2<? super T> downstream;
    public final PublisherSource<? extends T>[] sources;
    public final boolean delayErrors;
    public final AtomicInteger wip;

    public ArrayConcatSubscriber(PublisherSource<? extends T>[] sources, EventObserver2<? super T> actual) {
        this.downstream = actual;
        this.sources = sources;
        this.delayErrors = false;
        this.wip = new AtomicInteger();
    }

    @Override
    public void onSubscribe(RequestHandle s) {
        b(s);
    }

    @Override
    public void onNext(T t) {
        produced++;
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        if (delayErrors) {
            ArrayList<Throwable> a = errors;
            if (a == null) {
                a = new ArrayList<Throwable>(sources.length - index + 1);
                errors = a;
            }
            a.add(t);

            onComplete();
        } else {
            downstream.onError(t);
        }
    }

    /** Subscribes to the remaining sources one after another, then signals the end downstream. */
    @Override
    public void onComplete() {
        // Suppose onComplete arrives again while the loop runs, for example from inside p.a(this)
        // when a source ends at once. getAndIncrement then sees a non-zero count and returns, so
        // decrementAndGet stays above zero and the running loop takes the next source without
        // nesting deeper.
        if (wip.getAndIncrement() != 0) {
            return;
        }

        final PublisherSource<? extends T>[] sources = this.sources;
        int len = sources.length;
        int i = index;
        for (;;) {
            if (i == len) {
                ArrayList<Throwable> a = errors;
                if (a != null) {
                    // A single error goes downstream as it is; two or more are wrapped together.
                    if (a.size() == 1) {
                        downstream.onError(a.get(0));
                    } else {
                        downstream.onError(new MultipleErrorsException(a));
                    }
                } else {
                    downstream.onComplete();
                }
                return;
            }

            PublisherSource<? extends T> p = sources[i];

            // A null entry ends the stream with a NullPointerException unless delayErrors is set,
            // and the entries after it are never used.
            if (p == null) {
                NullPointerException npe = new NullPointerException("A Publisher entry is null");
                if (delayErrors) {
                    ArrayList<Throwable> a = errors;
                    if (a == null) {
                        a = new ArrayList<Throwable>(len - i + 1);
                        errors = a;
                    }
                    a.add(npe);
                    i++;
                    continue;
                } else {
                    downstream.onError(npe);
                    return;
                }
            }
            long c = produced;
            if (c != 0L) {
                produced = 0L;
                b(c);
            }
            p.a(this);

            i++;
            index = i;

            if (wip.decrementAndGet() == 0) {
                return;
            }
        }
    }
}
