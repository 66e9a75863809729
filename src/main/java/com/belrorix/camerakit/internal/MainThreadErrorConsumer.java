/*
 * Sends a reported Throwable to a Handler's thread, the main looper by default. accept casts its
 * argument and posts a task that rethrows the throwable there, outside any catch in this class.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Looper;

import com.belrorix.camerakit.common.Consumer;
import unnamed.*;

public final class MainThreadErrorConsumer implements Consumer {
    public final Handler handler;

    public MainThreadErrorConsumer() {
        this(new Handler(Looper.getMainLooper()));
    }

    public MainThreadErrorConsumer(Handler handler) {
        Preconditions3.checkNotNullParameter(handler, "handler");
        this.handler = handler;
    }

    public static final void throwError(Throwable th) {
        try {
            Preconditions3.checkNotNullParameter(th, "$throwable");
            // Thrown and caught at once so the catch can pass it to sneakyThrow, which rethrows
            // the same object without a checked declaration.
            throw th;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void postError(Throwable th) {
        Preconditions3.checkNotNullParameter(th, "throwable");
        this.handler.post(() -> throwError(th));
    }

    @Override
    public final void accept(Object o) {
        // An argument that is not a Throwable fails this cast before anything is posted.
        postError((Throwable) o);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast changes nothing at run time. The RuntimeException return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
