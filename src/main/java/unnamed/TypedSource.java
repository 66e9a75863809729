package unnamed;

/**
 * A consumer of one type of source values that declares no members of its own.
 */
public interface TypedSource<T> extends ValueConsumer2<T> {
}
