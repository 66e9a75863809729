/*
 * Wraps Executors.defaultThreadFactory so that each new thread is renamed and made a daemon; each
 * factory has its own AtomicLong counter for numbered names.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadFactories {
    /** Makes daemon threads; a name format with %d is numbered from 0. */
    public static ThreadFactory newThreadFactory(String nameFormat) {
        ThreadFactory backing = Executors.defaultThreadFactory();
        AtomicLong count = new AtomicLong();
        return runnable -> {
            Thread thread = backing.newThread(runnable);
            // A format with %d is filled from the counter, so "io-%d" yields io-0, then io-1. A
            // plain non-empty format gives every thread the same name, and an empty one keeps the
            // default name.
            if (nameFormat.contains("%d")) {
                thread.setName(String.format(Locale.ROOT, nameFormat, count.getAndIncrement()));
            } else if (!nameFormat.isEmpty()) {
                thread.setName(nameFormat);
            }
            // Daemon threads do not keep the JVM alive on exit.
            thread.setDaemon(true);
            return thread;
        };
    }
}
