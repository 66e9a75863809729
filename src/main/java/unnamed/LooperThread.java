/*
 * Thread that prepares an Android Looper, hands it to waiting callers under lock, then loops at
 * priority -2. awaitLooper starts the thread and waits on lock until run publishes the looper, the
 * thread is no longer alive or the waiting thread is interrupted, then returns whatever looper is
 * set at that point. start does not call Thread.start itself; it passes a StartThreadTask to
 * ThreadLauncher.execute, and the private superStart is reachable from outside only through
 * callSuperStart.
 */
package unnamed;

import android.os.Looper;

public final class LooperThread extends Thread {
    public final int priority = -2;
    public final Object lock = new Object();
    public volatile Looper looper;

    public LooperThread(String name, long stackSize) {
        super(null, null, name, stackSize);
    }

    public static final void callSuperStart(LooperThread thread) {
        thread.superStart();
    }

    public final Looper awaitLooper() {
        start();
        Looper looper;
        synchronized (this.lock) {
            // The conditions are re-checked after every wake-up, so a spurious wake-up goes back
            // to waiting.
            while (isAlive() && !Thread.currentThread().isInterrupted() && this.looper == null) {
                try {
                    this.lock.wait();
                } catch (InterruptedException ignored) {
                    // This value of Looper would be returned as 'null' in case of any InterruptedException
                    Thread.currentThread().interrupt();
                }
            }

            looper = this.looper;
        }

        return looper;
    }

    @Override
    public final void run() {
        Looper.prepare();

        synchronized (this.lock) {
            this.looper = Looper.myLooper();
            // notifyAll under the same lock wakes every thread blocked in awaitLooper once looper
            // is set.
            this.lock.notifyAll();
        }

        android.os.Process.setThreadPriority(this.priority);
        Looper.loop();
    }

    @Override
    public final synchronized void start() {
        ThreadLauncher launcher = ThreadLauncher.INSTANCE;
        ThreadLauncher.execute(new StartThreadTask(this));
    }

    private void superStart() {
        super.start();
    }
}
