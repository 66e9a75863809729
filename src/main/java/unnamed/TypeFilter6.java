/*
 * A shared predicate that accepts u84 values that are t84 or q84 and rejects every other u84
 * value.
 */
package unnamed;

public final class TypeFilter6<T> implements ElementPredicate {
    public static final TypeFilter6 INSTANCE = new TypeFilter6<>();

    @Override
    public final boolean a(Object t) {
        return ((u84) t) instanceof t84 || ((u84) t) instanceof q84;
    }
}
