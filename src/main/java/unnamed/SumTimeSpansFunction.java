/*
 * Function reference of arity 1 to sumTimeSpans on TimeSpanHolder; apply casts its argument to
 * Iterable and returns LensesUtils.sumActiveDurations of it.
 */
package unnamed;

public final class SumTimeSpansFunction extends FunctionReference implements ResultFunction {
    public static final SumTimeSpansFunction INSTANCE = new SumTimeSpansFunction();

    public SumTimeSpansFunction() {
        super(1, TimeSpanHolder.class, "sumTimeSpans", "sumTimeSpans(Ljava/lang/Iterable;)J", 1);
    }

    @Override
    public final Object apply(Object obj) {
        return LensesUtils.sumActiveDurations((Iterable) obj);
    }
}
