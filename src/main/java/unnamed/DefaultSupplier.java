/*
 * Ignores its argument and returns Observable2.just of TriggeredState.INSTANCE and
 * HiddenState.INSTANCE.
 */
package unnamed;

public final class DefaultSupplier<T, R> implements ThrowingFunction {

	public static final DefaultSupplier INSTANCE = new DefaultSupplier<>();

	@Override
	public final Object apply(Object obj) {
		return Observable2.just(TriggeredState.INSTANCE, HiddenState.INSTANCE);
	}
}
