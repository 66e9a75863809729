/*
 * A stateless function, shared as INSTANCE, that returns the allItems field of a
 * VisibleItemsChangedEvent; other inputs throw ClassCastException.
 */
package unnamed;

public final class ValueExtractor9<T, R> implements ThrowingFunction {

    public static final ValueExtractor9 INSTANCE = new ValueExtractor9<>();

    public ValueExtractor9() {
        super();
    }

    @Override
    public final Object apply(Object item) {
        return (((VisibleItemsChangedEvent) item).allItems);
    }
}
