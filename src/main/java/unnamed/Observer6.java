/*
 * Receiver of a BufferedSubscription, then values, an error, or completion.
 */
package unnamed;

public interface Observer6<T> {
    void onNext(T t);

    void onError(Throwable th);

    void onSubscribe(BufferedSubscription<T> bufferedSubscription);

    void onComplete();
}
