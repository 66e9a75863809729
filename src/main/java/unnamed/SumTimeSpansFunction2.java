/*
 * Function reference of arity 1 that sums the active durations in an Iterable through LensesUtils,
 * describing itself as TimeSpanHolder.sumTimeSpans with a long result.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SumTimeSpansFunction2 extends FunctionReferenceImpl implements ResultFunction {
    public static final SumTimeSpansFunction2 INSTANCE = new SumTimeSpansFunction2();

    public final Object apply(Object obj) {
        return LensesUtils.sumActiveDurations((Iterable) obj);
    }

    public SumTimeSpansFunction2() {
        super(1, TimeSpanHolder.class, "sumTimeSpans", "sumTimeSpans(Ljava/lang/Iterable;)J", 1);
    }
}
