package unnamed;

public final class ConstantOptionsMapper<T, R> implements ThrowingFunction {

	/**
	 * Ignores its input and always returns DefaultOptions.DEFAULT.
	 */
	@Override
	public final Object apply(Object value) {
		return DefaultOptions.DEFAULT;
	}

	public static final ConstantOptionsMapper INSTANCE = new ConstantOptionsMapper<>();
}
