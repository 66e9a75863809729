package unnamed;

import android.os.HandlerThread;

/** A thread with a looper of its own, on which handler schedulers run their work. */
public final class LooperThread2 extends HandlerThread {
    public LooperThread2(String name, int priority) {
        super(name, priority);
    }
}
