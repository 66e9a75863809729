package unnamed;

/**
 * A source of one value or one error: it hands them to the observers that subscribe.
 */
public interface SingleSource<T> {
    void subscribe(SingleObserver<? super T> observer);
}
