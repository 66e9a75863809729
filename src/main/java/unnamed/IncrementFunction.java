package unnamed;

/** Increments the [Int] value passed as an input by one and publishes the result. */
public final class IncrementFunction<T1, T2, R> implements BiFunction {
    public static final IncrementFunction instance = new IncrementFunction<>();

    @Override
    public final Object apply(Object value, Object sink) {
        int intValue = ((Number) value).intValue();
        CounterSink counterSink = (CounterSink) sink;
        int incremented = intValue + 1;
        counterSink.push(Integer.valueOf(incremented));
        CounterStateHolder.getCounter().setValue(Integer.valueOf(incremented));
        return incremented;
    }
}
