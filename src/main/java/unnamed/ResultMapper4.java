/*
 * Casts its input to Actions, applies mapper, and casts the result to Publisher; a wrong type
 * throws ClassCastException.
 */
package unnamed;

public final class ResultMapper4<T, R> implements ThrowingFunction {

	public final ResultFunction mapper;

	public ResultMapper4(ResultFunction resultFunction) {
		this.mapper = resultFunction;
	}

	@Override
	public final Object apply(Object obj) {
		Actions actions = (Actions) obj;
		return (Publisher) this.mapper.apply(actions);
	}
}
