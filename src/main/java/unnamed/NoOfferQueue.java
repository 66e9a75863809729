package unnamed;

/** Base {@link OfferQueue} whose {@link #offer} is not supported. */
public abstract class NoOfferQueue<E> implements OfferQueue<E> {
  public NoOfferQueue() {}

  @Override
  public final boolean offer(E e) {
    throw new UnsupportedOperationException("Should not be called");
  }
}
