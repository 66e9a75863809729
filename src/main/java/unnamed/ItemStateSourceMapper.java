/*
 * Casts each input to ItemSource, wraps it in an ItemStateSource and returns it through
 * Observable2.just; other inputs fail the cast.
 */
package unnamed;

public final class ItemStateSourceMapper<T, R> implements ThrowingFunction {

    public static final ItemStateSourceMapper INSTANCE = new ItemStateSourceMapper<>();

    public ItemStateSourceMapper() {
    }

    @Override
    public final Object apply(Object wrapper) {
        ItemSource statesProvider = (ItemSource) wrapper;
        return Observable2.just(new ItemStateSource(statesProvider));
    }
}
