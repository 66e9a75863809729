package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadExecutorHolder {
    public static final HandlerScheduler2 mainThreadExecutor = new HandlerScheduler2(new Handler(Looper.getMainLooper()));
}
