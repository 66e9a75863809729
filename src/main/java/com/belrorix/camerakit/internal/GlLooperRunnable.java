/*
 * Runs a GL worker loop on the calling thread: it prepares a Looper, gets a context wrapper from
 * the provider, and passes the wrapper to the context factory along with a dispatcher built from
 * this runnable, the handler and a pending-runnable list. Looper.loop() then blocks until release3
 * quits the looper. After that the thread waits the quit timeout and runs whatever sits in the
 * pending list. Failures go to errorHandler, and the finally block always releases the factory's
 * result and the EGL context. The looper field is shared between run and release3 and is guarded
 * by this object's lock.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class GlLooperRunnable implements Runnable, Disposable {
    public final Consumer errorHandler;
    public final Disposable disposable;
    public final BiFunction contextFactory;
    public final TimeUnit queueQuitTimeUnit;
    public final long queueQuitTimeout;
    public final Supplier eglContextProvider;
    public Looper looper;

    public GlLooperRunnable(Consumer errorHandler, GlContextFactory contextFactory) {
        // Defaults are an empty starting disposable, a 100 ms wait after the loop ends, and
        // LazyBufferFactory.INSTANCE as the context wrapper provider.
        this(Disposables.empty(), errorHandler, 100L, TimeUnit.MILLISECONDS,
            LazyBufferFactory.INSTANCE, contextFactory);
    }

    public GlLooperRunnable(Disposable disposable, Consumer errorHandler, long queueQuitTimeout,
        TimeUnit queueQuitTimeoutTimeUnit, Supplier egl14ContextWrapperProvider,
        GlContextFactory contextFactory) {
        Preconditions.checkNotNullParameter(disposable, "disposable");
        Preconditions.checkNotNullParameter(errorHandler, "errorHandler");
        Preconditions.checkNotNullParameter(queueQuitTimeoutTimeUnit, "queueQuitTimeoutTimeUnit");
        Preconditions.checkNotNullParameter(egl14ContextWrapperProvider, "egl14ContextWrapperProvider");
        this.disposable = disposable;
        this.errorHandler = errorHandler;
        this.queueQuitTimeout = queueQuitTimeout;
        this.queueQuitTimeUnit = queueQuitTimeoutTimeUnit;
        this.eglContextProvider = egl14ContextWrapperProvider;
        this.contextFactory = contextFactory;
    }

    @Override
    public final void release3() {
        // The disposable is released before the lock is taken, and run() checks isActive() inside
        // the same lock, so the two cannot interleave between that check and storing the looper.
        disposable.release3();
        synchronized (this) {
            Looper looper = this.looper;
            if (looper != null) {
                // quitSafely lets messages that are already due be handled before Looper.loop()
                // returns in run().
                looper.quitSafely();
            }
            // Cleared so that a repeated release3 finds no looper to quit again.
            this.looper = null;
        }
    }

    @Override
    public final boolean isActive() {
        return disposable.isActive();
    }

    @Override
    public final void run() {
        Tracer.beginSection("GlRunnable");
        // Checked once without the lock and again inside it; either check returns before any
        // looper is prepared.
        if (disposable.isActive()) {
            return;
        }
        Handler handler;
        synchronized (this) {
            // release3 may have run since the check above and found no looper to quit.
            if (isActive()) {
                return;
            }
            // Looper.prepare binds a new looper to the calling thread and throws if the thread
            // already has one, so run needs its own thread without a looper.
            Looper.prepare();
            Looper looper = Looper.myLooper();
            Preconditions.checkNotNull(looper);
            this.looper = looper;
            handler = new Handler(looper);
        }
        // Starts as an already disposed value so the finally block can call release3 even when the
        // factory never ran; this local shadows the field.
        Disposable disposable = Disposables.disposed();
        ContextWrapper eGLContextWrapper = null;
        try {
            try {
                eGLContextWrapper = (ContextWrapper) eglContextProvider.provide();
            } catch (GlContextException exception) {
                throw new GlContextException(exception);
            }
            // Handed to the dispatcher given to the factory, and read again after the loop ends.
            final CopyOnWriteArrayList pendingRunnables = new CopyOnWriteArrayList();
            Preconditions.checkNotNull(eGLContextWrapper);
            disposable = (Disposable) contextFactory
                .apply(eGLContextWrapper, new PendingRunnableDispatcher(this, handler, pendingRunnables));
            Tracer.beginSection("GlRunnable");
            // Blocks here, handling messages posted through handler, until release3 quits the
            // looper.
            Looper.loop();
            // Waits the configured quit time, 100 ms with the short constructor, before draining
            // the pending list.
            SystemClock.sleep(queueQuitTimeUnit.toMillis(queueQuitTimeout));
            // Runnables that were posted after the looper quit
            for (Runnable runnable : (CopyOnWriteArrayList<Runnable>) pendingRunnables) {
                Preconditions.checkNotNullWithMessage(runnable, "Running late runnable: ");
                Tracer.beginSection("GlRunnable");
                runnable.run();
            }
        } catch (GlContextException glContextException) {
            Tracer.endSection("GlRunnable");
            errorHandler.accept(glContextException);
        } catch (Exception e) {
            Tracer.endSection("GlRunnable");
            errorHandler.accept(e);
        } catch (Error e) {
            Tracer.endSection("GlRunnable");
            errorHandler.accept(e);
        } finally {
            Tracer.beginSection("GlRunnable");
            // Runs whether or not the loop started: it releases what the factory returned, then
            // terminates and releases the EGL context, and a GlContextException there also goes to
            // errorHandler.
            disposable.release3();
            if (eGLContextWrapper != null) {
                try {
                    EglContextWrapper eglContext = (EglContextWrapper) eGLContextWrapper;
                    eglContext.terminate();
                    eglContext.release();
                } catch (GlContextException glContextException) {
                    Tracer.endSection("GlRunnable");
                    errorHandler.accept(glContextException);
                }
            }
        }
    }
}
