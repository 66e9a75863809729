package unnamed;

public final class ConstantOptionsMapper<T, R> implements ThrowingFunction {

	/**
	 * Ignores its input and always returns DefaultOptions.INSTANCE.
	 */
	@Override
	public final Object apply(Object value) {
		return DefaultOptions.INSTANCE;
	}

	public static final ConstantOptionsMapper INSTANCE = new ConstantOptionsMapper<>();
}
