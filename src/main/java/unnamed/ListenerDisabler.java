package unnamed;

/**
 * Disables an orientation listener: the handle that OrientationObservable gives its emitter, run
 * when the orientation stream is disposed.
 */
public final class ListenerDisabler implements Runnable {
    public final OrientationListener listener;

    public ListenerDisabler(OrientationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.disable();
    }
}
