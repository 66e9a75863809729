/*
 * Base for observers that drain a PollableQueue toward a downstream Observer3. The inherited
 * counter lets only one caller run the drain loop at a time.
 */
package unnamed;

public abstract class DrainSubscriber2 extends CounterHolder implements Observer3 {

    public final Observer3 downstream;
    public final PollableQueue worker;

    /**
     * Volatile, so cancellation and completion set on one thread are seen by the draining thread.
     */
    public volatile boolean cancelled;

    public volatile boolean done;
    public Throwable error;

    // true only for the caller that enters the drain loop first
    public final boolean enter() {
        return this.counter.getAndIncrement() == 0;
    }

    public abstract void onNext(Object value);

    public DrainSubscriber2(Observer3 downstream, PollableQueue worker) {
        this.downstream = downstream;
        this.worker = worker;
    }
}
