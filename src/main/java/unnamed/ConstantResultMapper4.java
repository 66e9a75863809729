/*
 * Function that ignores its input and returns the shared EmptyHolder2 instance; INSTANCE is its
 * reusable copy.
 */
package unnamed;

public final class ConstantResultMapper4<T, R> implements ThrowingFunction {

	@Override
	public final Object apply(Object value) {
		return EmptyHolder2.INSTANCE;
	}

	public static final ConstantResultMapper4 INSTANCE = new ConstantResultMapper4<>();
}
