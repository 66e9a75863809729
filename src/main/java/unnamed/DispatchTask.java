/*
 * Runnable that passes the stored StreamSource to the host queue's delegate on whatever thread
 * runs it.
 */
package unnamed;

/**
 * Hands an event to the host's delegate.
 */
public class DispatchTask implements Runnable {

    public final StreamSource event;
    public final SerialRunnableQueue host;

    public DispatchTask(SerialRunnableQueue host, StreamSource event) {
        this.host = host;
        this.event = event;
    }

    @Override
    public void run() {
        // Reads host.delegate when run rather than when built.
        host.delegate.onStreamSource(event);
    }
}
