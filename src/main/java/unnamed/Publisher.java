package unnamed;

/**
 * An interface for objects that can emit items of type {@code T}.
 *
 * @param <T>
 *         type of elements emitted by this publisher
 */
public interface Publisher<T> {

  /**
   * Subscribe to this publisher.
   *
   * @param subscriber
   *         the subscriber to subscribe
   */
  void subscribe(Observer3<? super T> subscriber);
}
