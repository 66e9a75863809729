package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Looper;

/** The scheduler that runs tasks on the main thread. */
public final class AndroidSchedulers {
    public static final MainThreadScheduler MAIN_THREAD = new MainThreadScheduler();

    private AndroidSchedulers() {
    }

    /** Posts each task to the main looper. */
    public static final class MainThreadScheduler implements TaskScheduler {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public final void schedule(Runnable task) {
            handler.post(task);
        }
    }
}
