/*
 * Shared filter that accepts only DeactivatedLens instances; null and every other type are
 * rejected.
 */
package unnamed;

public final class TypeMatchPredicate<T> implements Filter<Object> {

    public static final TypeMatchPredicate INSTANCE = new TypeMatchPredicate<>();

    @Override
    public final boolean test(Object t) {
        return t instanceof DeactivatedLens;
    }
}
