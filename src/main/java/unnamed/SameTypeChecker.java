/*
 * Pair predicate over BaseFilter values that is true only when the first value is a ValidFilter
 * and both values share equal class info from ComponentLocator's provider. An ErrorFilter first
 * argument always gives false, even against another ErrorFilter, and any other first argument
 * raises UnmatchedCaseException.
 */
package unnamed;

public final class SameTypeChecker<T1, T2> implements PairPredicate {
    public static final SameTypeChecker INSTANCE = new SameTypeChecker<>();

    @Override
    public final boolean test(Object o, Object o1) {
        BaseFilter internalError1 = (BaseFilter) o;
        BaseFilter internalError2 = (BaseFilter) o1;
        boolean sameType;
        if (internalError1 instanceof ValidFilter) {
            Class firstClass = internalError1.getClass();
            ClassInfo firstInfo = ComponentLocator.provider.getClassInfo(firstClass);
            Class secondClass = internalError2.getClass();
            sameType = Equality.areEqual(firstInfo, ComponentLocator.provider.getClassInfo(secondClass));
        } else {
            if (!(internalError1 instanceof ErrorFilter)) {
                throw new UnmatchedCaseException();
            }
            sameType = false;
        }
        return sameType;
    }
}
