/*
 * Subscriber that drops an item when its key, from keySelector, is equivalent under the comparator
 * to the key of the item just before it. previous and hasPrevious hold the last key across calls.
 * Both the direct path (onNext, tryOnNext) and the fused path (poll) read and update them.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import unnamed.*;

public final class DistinctUntilChangedSubscriber extends BaseSubscriber2 {

    public final IoThrowingFunction keySelector;

    public final ObjectEquivalence comparator;

    public Object previous;

    public boolean hasPrevious;

    public DistinctUntilChangedSubscriber(final ConditionalSubscriber actual,
                                          final IoThrowingFunction keySelector,
                                          final ObjectEquivalence comparator) {
        super(actual);
        this.keySelector = keySelector;
        this.comparator = comparator;
    }

    @Override
    public final int requestFusion(final int mode) {
        return transitiveBoundaryFusion(mode);
    }

    @Override
    public final void onNext(final Object t) {
        if (!tryOnNext(t)) {
            // A dropped item was not delivered, so one more is requested upstream to keep the
            // downstream demand met.
            s.request(1L);
        }
    }

    @Override
    public final boolean tryOnNext(final Object t) {
        if (done) return false;

        // a fused source passes values through unchanged
        if (sourceMode != 0) {
            return actual.tryOnNext(t);
        }

        try {

            final Object key = keySelector.apply(t);
            if (hasPrevious) {
                final boolean equal = comparator.isEquivalent(previous, key);
                // The key is stored even when equal, so each item is compared with its immediate
                // predecessor, e.g. keys A, A, B emit the first A and B.
                previous = key;
                if (equal) {
                    return false;
                }
            } else {
                hasPrevious = true;
                previous = key;
            }

        } catch (final Throwable ex) {
            // A failing key selector or comparator ends the stream. Returning true keeps onNext
            // from requesting a replacement.
            onError(ex);
            return true;
        }

        actual.onNext(t);
        return true;

    }

    @Override
    public final Object poll() throws IOException {
        while (true) {
            final Object v = queue.poll();
            if (v == null) {
                return null;
            }

            // Unlike tryOnNext, an exception from keySelector here propagates to the caller of
            // poll.
            final Object key = keySelector.apply(v);
            if (!hasPrevious) {
                hasPrevious = true;
                previous = key;
                return v;
            }

            final boolean equal = comparator.isEquivalent(previous, key);
            previous = key;
            if (!equal) {
                return v;
            }

            // A skipped item is replaced by a request of one unless sourceMode is 1, then the loop
            // polls again.
            if (sourceMode != 1) {
                s.request(1L);
            }
        }
    }

}
