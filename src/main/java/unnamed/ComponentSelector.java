/*
 * Shared function that turns a FeedSource into its data stream, filtered by TypeFilter3 and
 * narrowed to ComponentEvent items.
 */
package unnamed;

public final class ComponentSelector<T, R> implements ThrowingFunction {
    public static final ComponentSelector INSTANCE = new ComponentSelector<>();

    @Override
    public final Object apply(Object o) {
        return ((FeedSource) o).getDataStream().filter(TypeFilter3.INSTANCE).ofType(ComponentEvent.class);
    }
}
