/*
 * Filter, shared through INSTANCE, that passes only CarSelectionItem instances; null never passes.
 */
package unnamed;

public final class IsCarSelectedPredicate<T> implements Filter {

    public static final IsCarSelectedPredicate INSTANCE = new IsCarSelectedPredicate();


    @Override
    public final boolean test(Object obj) {
        return obj instanceof CarSelectionItem;
    }


    public IsCarSelectedPredicate() {
        super();
    }
}
