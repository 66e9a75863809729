/*
 * Runs a render loop on the calling thread: it prepares a Looper and Handler, creates an EGL
 * context through GlesContextFactory, and has rendererFactory build a renderer from that context
 * plus a PostOrQueueAction tied to the handler and a late-runnable list, then blocks in
 * Looper.loop(). dispose() quits the looper, which ends run(); leftover late runnables then
 * execute and the renderer and context are torn down, with failures reported to errorHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class GlRenderThread implements Disposable, Runnable {
    public final Disposable delegate;
    public final Consumer<Throwable> errorHandler;
    public Looper looper;
    public final ResultSupplier<EglCore2> contextFactory = GlesContextFactory.INSTANCE;
    public final BiResultFunction<EglCore2, ResultFunction<? super Runnable, UnitValue>, Disposable> rendererFactory;
    public final long timeoutMs = 100;
    public final TimeUnit timeUnit = TimeUnit.MILLISECONDS;

    public GlRenderThread(Consumer errorHandler, BiResultFunction rendererFactory) {
        Disposable fromRunnable = Preconditions2.fromRunnable(Functions.emptyRunnable);
        this.delegate = fromRunnable;
        this.errorHandler = errorHandler;
        this.rendererFactory = rendererFactory;
    }

    @Override
    public final void dispose() {
        this.delegate.dispose();
        // Shares the lock with the Looper setup in run(), so the looper field is either not yet
        // published or quit here; quitSafely still delivers messages that are already due.
        synchronized (this) {
            Looper looper = this.looper;
            if (looper != null) {
                looper.quitSafely();
            }
            this.looper = null;
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.delegate.isDisposed();
    }

    @Override
    public final void run() {
        if (delegate.isDisposed()) {
            return;
        }
        Handler handler;
        synchronized (this) {
            Looper.prepare();
            Looper current = looper = Looper.myLooper();
            handler = new Handler(current);
        }
        Disposable renderer = EmptyDisposable.INSTANCE;
        EglCore2 eglCore = null;
        try {
            try {
                eglCore = contextFactory.invoke();
            } catch (Exception e) {
                // Non-GL failures are rethrown as they are and reach the generic catch below; GL
                // failures are wrapped with a message naming the required ES 3.0 context.
                if (!(e instanceof GlException)) {
                    throw e;
                }
                throw new GlException("Failed to create a valid OpenGL ES 3.0 context", (GlException) e);
            }
            CopyOnWriteArrayList<Runnable> lateRunnables = new CopyOnWriteArrayList<>();
            renderer = rendererFactory.invoke(eglCore, new PostOrQueueAction(this, handler, lateRunnables));
            Looper.loop();
            // After the loop quits, waits timeoutMs (100 ms) and then runs whatever sits in
            // lateRunnables on this thread.
            SystemClock.sleep(timeUnit.toMillis(timeoutMs));
            for (Runnable runnable : lateRunnables) {
                new StringBuilder("Running late runnable: ").append(runnable);
                runnable.run();
            }
        } catch (GlException e) {
            errorHandler.accept(e);
        } catch (Exception e) {
            errorHandler.accept(e);
        } catch (Error e) {
            errorHandler.accept(e);
        } finally {
            // The renderer is disposed before the context is released; if the factory never ran,
            // it is still EmptyDisposable. A non-GL exception during release propagates out of
            // run().
            renderer.dispose();
            if (eglCore != null) {
                try {
                    eglCore.makeUnCurrent();
                    eglCore.release();
                } catch (Exception e) {
                    if (!(e instanceof GlException)) {
                        throw e;
                    }
                    errorHandler.accept(e);
                }
            }
        }
    }
}
