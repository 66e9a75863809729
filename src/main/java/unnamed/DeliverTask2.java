/*
 * Defers handing one event to the dispatcher's delegate until run is called, so the delivery can
 * be scheduled as a Runnable.
 */
package unnamed;

public class DeliverTask2 implements Runnable {
    public final EventDispatcher3 dispatcher;
    public final StreamCodec event;

    public DeliverTask2(EventDispatcher3 dispatcher, StreamCodec event) {

        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public void run() {
        this.dispatcher.delegate.deliver(this.event);
    }
}
