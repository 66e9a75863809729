package unnamed;

/** A type that supplies values of {@code T}; its implementers name no member of it. */
public interface e16<T> {
}
