/*
 * Maps an Integer index to the default holder's async value, transformed by an IndexMapper for
 * that index.
 */
package unnamed;

public final class IndexToValueMapper<T, R> implements Mapper {
    public static final IndexToValueMapper INSTANCE = new IndexToValueMapper();

    @Override // unnamed.Mapper
    public final Object apply(Object obj) {
        return ((AsyncValue) Holders.defaultHolder.getValue()).map(new IndexMapper((Integer) obj));
    }
}
