/*
 * Static helpers that build Operator instances, each wrapping one or two LensNvResult boolean
 * sources. The and variants hand their arguments to the transformer in reverse order, second
 * before first, while the or variants keep the order.
 */
package unnamed;

public final class FilterFactory {
    public static final FilterFactory INSTANCE = new FilterFactory();

    /**
     * The predicate goes first to ObservableOperator and the five integers follow in their given
     * order.
     */
    public static <T> Operator<T, T> rangeFilter(Integer first, Integer second, Integer third, Integer fourth, Integer fifth, LensNvResult<Boolean> predicate) {
        return new ObservableOperator<>(predicate, first, second, third, fourth, fifth);
    }

    public static <T> Operator<T, T> andFilter(LensNvResult<Boolean> first, LensNvResult<Boolean> second) {
        return new PairTransformer<>(second, first);
    }

    public static <T> Operator<T, T> orFilter(LensNvResult<Boolean> first, LensNvResult<Boolean> second) {
        return new CombinedTransformer<>(first, second);
    }

    public static Operator<FeedSource, FeedSource> andStateFilter(LensNvResult<Boolean> first, LensNvResult<Boolean> second) {
        return new AndStateTransformer<>(second, first);
    }

    public static Operator<FeedSource, FeedSource> orStateFilter(LensNvResult<Boolean> first, LensNvResult<Boolean> second) {
        return new OrStateTransformer<>(first, second);
    }
}
