package unnamed;

public interface ConsumerObservablePair<I, O> {
    ValueConsumer2<I> getConsumer();

    Observable2<O> getObservable();
}
