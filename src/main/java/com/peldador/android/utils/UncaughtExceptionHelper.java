package com.peldador.android.utils;

import android.os.Looper;

import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Helps react to uncaught exceptions, so appropriate behavior can be done.
 * <p/>
 * It handles multiple exception listeners. Each exception listener should handle a specific
 * exception type only. If multiple listeners handle the same exception type, they will all
 * be notified.
 *
 */
public class UncaughtExceptionHelper implements Thread.UncaughtExceptionHandler {
    /**
     * Volatile because uncaughtException reads it on whichever thread failed.
     */
    private volatile Thread.UncaughtExceptionHandler defaultHandler;
    private final AtomicBoolean installed = new AtomicBoolean();
    private final Collection<ListenerInfo> listeners = new HashSet<>();

    public UncaughtExceptionHelper() {
    }

    /**
     * Registers this class as the default UncaughtExceptionHandler
     */
    public final void install2() {
        // A second install would capture this instance as defaultHandler and call itself forever,
        // so it throws instead.
        if (!installed.compareAndSet(false, true)) {
            throw new IllegalStateException("install() must be called only once");
        }

        // The previous handler must be saved before replacing it so it can still be chained.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Uncaught exception handler. Calls your handler first, and after it's called it will call
     * any existing default handler.
     *
     * @param thread the thread catching the exception
     * @param e      the exception being thrown
     */
    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        boolean mainThread = (Looper.getMainLooper().getThread() == thread);
        // Listeners run in undefined HashSet order. If one throws, the rest and the default
        // handler are not called.
        for (ListenerInfo listenerInfo : listeners) {
            // isAssignableFrom also matches subclasses, so a listener for RuntimeException is told
            // about a NullPointerException too.
            if (listenerInfo.exceptionType.isAssignableFrom(e.getClass())) {
                listenerInfo.listener.onException(e, mainThread);
            }
        }

        // use reference to local variable for thread safety
        Thread.UncaughtExceptionHandler handler = defaultHandler;
        if (handler != null) {
            // The previous default handler always runs last, after every matching listener.
            handler.uncaughtException(thread, e);
        }
    }

    /**
     * Callback for users that need to be notified of the exception
     */
    public interface Listener {
        // Called when an uncaught exception of the listener's type occurs.
        // Parameters:
        //     'throwable' - The exception being thrown from a thread's run() method
        //     'mainThread' - A boolean indicating if this exception occurred on the main thread
        void onException(Throwable throwable, boolean mainThread);
    }

    /**
     * Containing information for a subscribed listener
     */
    private class ListenerInfo {
        @Override
        public boolean equals(Object o) {
            // Equality uses both the type and the listener, so one listener under two types is two
            // entries, while an exact repeat collapses into one.
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ListenerInfo that = (ListenerInfo) o;

            if (!exceptionType.equals(that.exceptionType)) return false;
            if (!listener.equals(that.listener)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the same two fields that equals compares, keeping HashSet lookups
            // consistent.
            int result = exceptionType.hashCode();
            result = 31 * result + listener.hashCode();
            return result;
        }

        // Type of exception that this listener is interested in handling
        private Class<? extends Throwable> exceptionType;

        // Listener handling the exception
        private Listener listener;
    }
}
