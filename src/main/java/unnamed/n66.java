/*
 * Packages one failure for a listener as a Runnable. Each run passes the same error to the
 * listener's a.
 */
package unnamed;

/** Tells a listener of a failure. */
public final class n66 implements Runnable {
    public final o66 listener;
    public final Throwable error;

    public n66(o66 listener, Throwable error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        listener.a(error);
    }
}
