/*
 * Defers one call: when run, it passes the stored ConfigHeader to the target dispatcher's handler
 * on whichever thread runs it.
 */
package unnamed;

public class CallbackRunnable implements Runnable {
    public final EventDispatcher3 target;
    public final ConfigHeader payload;

    public CallbackRunnable(EventDispatcher3 eventDispatcher3, ConfigHeader header) {
        this.target = eventDispatcher3;
        this.payload = header;
    }

    @Override
    public void run() {
        this.target.handler.handle(this.payload);
    }
}
