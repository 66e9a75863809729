/*
 * Makes numbered threads: each name is the prefix, a dash and a count held by the factory's own
 * AtomicLong.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;
import unnamed.*;

public final class RxThreadFactory extends AtomicLong implements ThreadFactory {
    public final String b;
    public final int c;
    public final boolean d;

    @Override
    public String toString() {
        return "RxThreadFactory[" + this.b + "]";
    }

    public RxThreadFactory(int priority, String prefix, boolean daemon) {
        this.b = prefix;
        this.c = priority;
        this.d = daemon;
    }

    /**
     * Priority 5 equals Thread.NORM_PRIORITY.
     */
    public RxThreadFactory(String threadName) {
        this(5, threadName, false);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // incrementAndGet counts from 1, so the prefix "io" gives io-1, then io-2.
        String s = this.b + '-' + incrementAndGet();
        Thread t;
        if (this.d) {
            t = new NonBlockingThread(s, runnable);
        } else {
            t = new Thread(runnable, s);
        }
        t.setPriority(this.c);
        // d only chooses NonBlockingThread; every thread is made daemon.
        t.setDaemon(true);
        return t;
    }
}
