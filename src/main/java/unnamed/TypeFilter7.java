/*
 * Shared predicate that passes only BadgeClickedEvent instances; null fails because instanceof is
 * false for it.
 */
package unnamed;

public final class TypeFilter7<T> implements Filter<Object> {
    public static final TypeFilter7 INSTANCE = new TypeFilter7<>();

    @Override
    public final boolean test(Object obj) {
        return obj instanceof BadgeClickedEvent;
    }
}
