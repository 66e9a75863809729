/*
 * Observable that gathers items from the source into collections made by bufferSupplier, with the
 * boundary publisher also handed to the subscriber that does the gathering.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferedWindowObservable<T, U extends Collection<? super T>, B> extends UpstreamObservable<T, U> {

    public final Publisher<B> boundary;

    public final Callable<U> bufferSupplier;


    @Override
    public final void subscribeActual(Observer3<? super U> observer) {
        // Each subscription gets its own BufferBoundarySubscriber2, and the downstream observer is
        // wrapped in a SerializingObserver first.
        this.source.subscribe(new BufferBoundarySubscriber2<>(new SerializingObserver<>(observer), this.bufferSupplier, this.boundary));
    }

    public BufferedWindowObservable(Publisher<T> source, Publisher<B> boundary, Callable<U> bufferSupplier) {
        super(source);
        this.boundary = boundary;
        this.bufferSupplier = bufferSupplier;
    }
}
