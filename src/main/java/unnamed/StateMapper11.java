/*
 * Maps a pair of a LensState and an attribution flag to a LensStateResult. An empty state gives
 * the idle result. A visible state gives a result that carries the lens author's name or leaves it
 * out, depending on the flag. Any other state type throws.
 */
package unnamed;

public final class StateMapper11<T, R> implements ThrowingFunction {
    public static final StateMapper11 INSTANCE = new StateMapper11();

    @Override
    public final Object apply(Object value) {
        Pair2 pair = (Pair2) value;
        LensState state = (LensState) pair.first;
        // Unboxed when tested, so a null flag throws NullPointerException.
        Boolean withAttribution = (Boolean) pair.second;
        LensStateResult result;
        if (state instanceof EmptyState) {
            result = IdleState7.INSTANCE;
        } else {
            if (!(state instanceof VisibleLensState)) {
                // Only EmptyState and VisibleLensState are handled; any other subtype throws here.
                throw new NoWhenBranchMatchedException();
            }

            LensInfo2 lensInfo = ((VisibleLensState) state).lens;
            if (withAttribution) {
                NonEmptyString lensId = lensInfo.lens;
                String name = lensInfo.name;
                LensAuthorInfo author = lensInfo.author;
                // An author marked not present is treated as no author, so WithAttribution gets a
                // null author name.
                if (!author.present) {
                    author = null;
                }

                String authorName = author != null ? author.name : null;

                result = new WithAttribution(lensId, name, authorName);
            } else {
                // Without attribution, only the lens id is kept.
                result = new WithoutAttribution(lensInfo.lens);
            }
        }

        return result;
    }
}
