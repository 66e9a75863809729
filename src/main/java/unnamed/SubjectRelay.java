/*
 * Singleton acting as both a lens source and a consumer. getLenses always returns the same shared
 * initialState observable. Accepted values are cast to Event2 and passed to the consumer from
 * Consumers.getNoOpConsumer.
 */
package unnamed;

public final class SubjectRelay implements LensSource2, ValueConsumer2 {
    public static final SubjectRelay INSTANCE = new SubjectRelay();
    public static final Observable2<LensList> initialState = Preconditions2.wrap(EmptyObservable2.EMPTY);
    public final ValueConsumer2<Event2> subject = Consumers.getNoOpConsumer();

    @Override
    public final void accept(Object event2) {
        this.subject.accept((Event2) event2);
    }

    @Override
    public final Observable2<LensList> getLenses() {
        return initialState;
    }
}
