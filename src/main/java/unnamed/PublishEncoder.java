package unnamed;

/** Encodes the values of one type for publishing. */
public interface PublishEncoder<T> {
}
