/*
 * Source operator that forwards upstream values through a consumer subscriber wired to itself.
 */
package unnamed;

public final class PassThroughSubject<T> extends AbstractSourceOperator<T, T> implements ValueConsumer2<T> {
    /**
     * The consumer is this object, and its accept does nothing, so values pass through unchanged
     * and untouched.
     */
    public final ValueConsumer2<? super T> subject = this;

    public PassThroughSubject(SourceObservable<T> source) {
        super(source);
    }

    @Override // unnamed.SourceObservable
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        this.source.subscribe(new ConsumerSubscriber2(subscriber, this.subject));
    }

    @Override // unnamed.ValueConsumer2
    public final void accept(T value) {
    }
}
