/*
 * Unpacks a Pair2 of state and ListMapper2: a ContentState is merged with the mapper through
 * ContentStateMerger.merge, and any other state passes through unchanged.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PairMapper<T, R> implements ThrowingFunction {
    public final BundledLensesTask owner;

    public PairMapper(BundledLensesTask bundledLensesTask) {
        this.owner = bundledLensesTask;
    }

    @Override
    public final Object apply(Object t) {
        Pair2 pair = (Pair2) t;
        ValueSupplier state = (ValueSupplier) pair.first;
        ListMapper2 mapper = (ListMapper2) pair.second;
        return state instanceof ContentState ? ContentStateMerger.merge((ContentState) state, mapper) : state;
    }
}
