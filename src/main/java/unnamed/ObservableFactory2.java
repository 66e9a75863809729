/*
 * Static factory that builds a ShareTransformer operator from an enabled flag and a boolean
 * condition result.
 */
package unnamed;

public final class ObservableFactory2 {
    public static final ObservableFactory2 INSTANCE = new ObservableFactory2();

    public static Operator<ResultConsumer4, ResultConsumer4> createFilter(boolean enabled, LensNvResult<Boolean> condition) {
        return new ShareTransformer<>(condition, enabled);
    }
}
