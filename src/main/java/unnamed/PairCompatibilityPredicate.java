/*
 * Returns false only for two pairings, a TaggedContent first with a LensesTag second and a
 * ScanContent first with a ScanAction second; every other combination gives true.
 */
package unnamed;

public final class PairCompatibilityPredicate extends AbstractLambda implements ResultFunction {
    public static final PairCompatibilityPredicate INSTANCE = new PairCompatibilityPredicate();

    public PairCompatibilityPredicate() {
        super(1);
    }

    @Override // unnamed.ResultFunction
    public final Object apply(Object obj) {
        Pair2 pair = (Pair2) obj;
        ContentItem data = (ContentItem) pair.first;
        ContentAction action = (ContentAction) pair.second;
        if ((!(data instanceof TaggedContent) || !(action instanceof LensesTag)) && (!(data instanceof ScanContent) || !(action instanceof ScanAction))) {
            return true;
        }
        return false;
    }
}
