/*
 * Adapts an EmitterSource into a Flowable2. On each subscription it picks an emitter wrapper by
 * the backpressure mode's ordinal, hands that emitter to the subscriber, and only then lets the
 * source push into it. Throwables from the source are routed to the emitter, or to the global
 * error reporter when the emitter does not take them.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BackpressureObservable<T> extends Flowable2<T> {

    public final EmitterSource<T> source;
    public final BackpressureMode backpressureMode;

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {

        BaseEmitter emitter;

        // Ordinal 2 has no case, so it falls to the default buffered emitter sized by
        // Flowable2.bufferSize, as does any other unlisted ordinal.
        switch (this.backpressureMode.ordinal()) {

            case 0:

                emitter = new SilentSubscriber<>(subscriber);

                break;

            case 1:

                emitter = new BackpressureEmitter<>(subscriber);

                break;

            case 3:

                emitter = new CountingSubscriber<>(subscriber);

                break;

            case 4:

                emitter = new LatestValueSubscriber2<>(subscriber);

                break;

            default:

                emitter = new BufferedSubscriber<>(subscriber, Flowable2.bufferSize);
        }

        // The subscriber gets its subscription before the source starts emitting, so it can
        // request or cancel before the first item.
        subscriber.onSubscribe(emitter);

        try {

            this.source.subscribe(emitter);

        } catch (Throwable throwable) {

            Preconditions2.throwIfFatal(throwable);

            // When tryOnError refuses the throwable, it is passed to reportError instead of being
            // dropped.
            if (!emitter.tryOnError(throwable)) {

                Preconditions2.reportError(throwable);
            }
        }

    }

    public BackpressureObservable(EmitterSource<T> source, BackpressureMode backpressureMode) {
        super();
        this.source = source;
        this.backpressureMode = backpressureMode;
    }
}
