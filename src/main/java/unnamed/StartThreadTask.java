/*
 * Calls LooperThread.callSuperStart on the held thread from whichever thread runs this task.
 */
package unnamed;

/**
 * Really starts a {@link LooperThread}.
 */
public final class StartThreadTask implements Runnable {
    public final LooperThread thread;

    public StartThreadTask(LooperThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        LooperThread.callSuperStart(thread);
    }
}
