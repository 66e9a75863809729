/*
 * Both methods saturate: a total past Long.MAX_VALUE becomes Long.MAX_VALUE, which then stays
 * unbounded.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Adds requested amounts without overflowing: Long.MAX_VALUE means unbounded.
 */
public abstract class kw {
    public static long a(long current, long n) {
        long sum = current + n;
        // Inputs are taken as non-negative, so overflow shows as a negative sum; MAX_VALUE - 1
        // plus 5 yields MAX_VALUE.
        return sum < 0L ? Long.MAX_VALUE : sum;
    }

    public static long a(AtomicLong requested, long n) {
        for (;;) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long next = a(current, n);
            if (requested.compareAndSet(current, next)) {
                // Returns the amount before the addition; a failed CAS retries with the fresh
                // value.
                return current;
            }
        }
    }
}
