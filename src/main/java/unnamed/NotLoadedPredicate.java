/*
 * Filter that passes every element except IdentityOperator2 instances.
 */
package unnamed;

public final class NotLoadedPredicate<T> implements Filter {

	@Override
	public final boolean test(Object obj) {
		// The cast makes non-ResultTransformer3 input throw ClassCastException; null passes and
		// yields true.
		return !((ResultTransformer3) obj instanceof IdentityOperator2);
	}

	public static final NotLoadedPredicate INSTANCE = new NotLoadedPredicate();
}
