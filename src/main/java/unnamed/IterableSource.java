package unnamed;

/**
 * A sequence of items read through its iterator (Kotlin's {@link kotlin.sequences.Sequence}); the
 * lazy sequences of this package implement it.
 */
public interface IterableSource<T> extends kotlin.sequences.Sequence<T> {
}
