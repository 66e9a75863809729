/*
 * Thread that prepares a Looper, wakes waiters on its own monitor, applies its stored priority and
 * then runs the message loop until the looper quits.
 */
package com.belrorix.camerakit.internal;

import android.os.Looper;

public final class LooperThread extends Thread {

    public int priority;

    public LooperThread(long stackSize, String threadName, int threadPriority) {
        super((ThreadGroup) null, (Runnable) null, threadName, stackSize);
        this.priority = threadPriority;
    }

    @Override
    public final void run() {
        android.os.Process.myTid();
        Looper.prepare();
        synchronized (this) {
            Looper.myLooper();
            // Waking threads waiting on this object only after Looper.prepare lets them proceed
            // once the looper exists.
            notifyAll();
        }
        // Applied from inside run because setThreadPriority affects the calling thread.
        android.os.Process.setThreadPriority(this.priority);
        Looper.loop();
    }
}
