package unnamed;

/**
 * Functional interface that converts a value of type {@code F} into a value of type {@code T}.
 */
public interface Transformer2<F, T> {

	/**
	 * F and T may be unrelated types.
	 */
	T transform(F from);

}
