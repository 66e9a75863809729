/*
 * Boolean OR function that combines a Boolean input with two flags fixed at construction.
 */
package unnamed;

public final class BooleanOr<T, R> implements ThrowingFunction {
	public final boolean first;
	public final boolean second;

	public BooleanOr(boolean boolValue, boolean boolValue2) {
		this.first = boolValue;
		this.second = boolValue2;
	}

	@Override
	public final Object apply(Object object) {
		// The unboxing cast throws a NullPointerException on null input and a ClassCastException
		// on any non-Boolean input.
		return (Boolean) object || this.first || this.second;
	}
}
