/*
 * Creates a CounterMetric with the given name and value and a third argument fixed at 1.
 */
package unnamed;

public final class SpanFactory {
    public static CounterMetric create(String str, long j) {
        return new CounterMetric(str, j, 1L);
    }
}
