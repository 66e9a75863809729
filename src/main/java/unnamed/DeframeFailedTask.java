/*
 * Passed to a callback executor; when the executor runs it, the listener's a gets the stored
 * error.
 */
package unnamed;

/** Tells a listener of a failure. */
public final class DeframeFailedTask implements Runnable {
    public final ApplicationThreadDeframerListener listener;
    public final Throwable error;

    public DeframeFailedTask(ApplicationThreadDeframerListener listener, Throwable error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        listener.a(error);
    }
}
