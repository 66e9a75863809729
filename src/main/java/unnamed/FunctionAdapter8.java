/*
 * Adapts a ResultFunction to ThrowingFunction by passing each argument straight through and
 * returning its result unchanged.
 */
package unnamed;

public final class FunctionAdapter8 implements ThrowingFunction {
	public final ResultFunction function;

	@Override
	public final Object apply(Object obj) {
		return this.function.apply(obj);
	}

	public FunctionAdapter8(ResultFunction function) {
		this.function = function;
	}
}
