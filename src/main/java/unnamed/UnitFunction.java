/*
 * Singleton list mapper that ignores its input and always returns the immutable empty list from
 * Collections.emptyList.
 */
package unnamed;

public final class UnitFunction implements ListMapper2 {
    public static final UnitFunction INSTANCE = new UnitFunction();

    @Override // unnamed.ListMapper2
    public final java.util.List apply(java.util.List obj) {
        return java.util.Collections.emptyList();
    }
}
