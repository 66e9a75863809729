/*
 * ThreadFactory decorator that creates threads through a delegate and then applies each optional
 * setting that is non-null: a name formatted from the prefix and a shared counter, daemon status,
 * priority and an uncaught exception handler.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String namePrefix;
    public final AtomicLong counter;
    public final Boolean daemon;
    public final Integer priority;
    public final Thread.UncaughtExceptionHandler exceptionHandler;

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(runnable);
        String namePrefix = this.namePrefix;
        if (namePrefix != null) {
            // getAndIncrement gives each thread a distinct number, starting at the counter's
            // current value, even when several threads call this at once.
            thread.setName(FormatUtil.format(namePrefix, this.counter.getAndIncrement()));
        }

        Boolean daemon = this.daemon;
        if (daemon != null) {
            thread.setDaemon(daemon.booleanValue());
        }

        Integer priority = this.priority;
        if (priority != null) {
            thread.setPriority(priority.intValue());
        }

        Thread.UncaughtExceptionHandler exceptionHandler = this.exceptionHandler;
        if (exceptionHandler != null) {
            thread.setUncaughtExceptionHandler(exceptionHandler);
        }

        return thread;
    }

    public NamedThreadFactory(ThreadFactory delegate, String namePrefix, AtomicLong counter, Boolean daemon) {
        this.delegate = delegate;
        this.namePrefix = namePrefix;
        this.counter = counter;
        this.daemon = daemon;
        // This constructor always leaves priority and handler null, so those steps are skipped and
        // the delegate's values stay.
        this.priority = null;
        this.exceptionHandler = null;
    }
}
