package unnamed;

/** Publishes the encoded values of one type. */
public interface PublishHandler<T> {
}
