/*
 * Maps each input, cast to DataResult, to whatever its dataOrNull returns.
 */
package unnamed;

public final class ResultMapper15<T, R> implements ThrowingFunction {
    public static final ResultMapper15 INSTANCE = new ResultMapper15();

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object t) {
        DataResult result = (DataResult) t;
        return result.dataOrNull();
    }
}
