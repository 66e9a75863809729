/*
 * Stateless function, shared through INSTANCE, that maps each known LensesResult to its matching
 * LensesState.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

import unnamed.*;

public final class ResultToStateMapper4 extends AbstractFunction implements Function1 {
    public static final ResultToStateMapper4 INSTANCE;

    static {
        ResultToStateMapper4 resultToStateMapper4 = new ResultToStateMapper4();
        INSTANCE = resultToStateMapper4;
    }


    @Override
    public final Object invoke(Object object) {
        LensesState kfVar;
        LensesResult lensesResult = (LensesResult) object;
        Intrinsics2.checkParameterNotNull(lensesResult, "result");
        // Singleton results are matched by equality and LensesDataResult by type, so any data
        // instance qualifies. A new state object is built on each call, except for the shared
        // LensesSkipState.INSTANCE.
        if (Intrinsics2.isEqual((Object) lensesResult, (Object) LensesProduct.INSTANCE)) {
            kfVar = new LensesProductState();
        } else if (lensesResult instanceof LensesDataResult) {
            // The Data, Empty, Query and Explorer states all start with both constructor flags
            // false.
            kfVar = new LensesDataState(false, false);
        } else if (Intrinsics2.isEqual((Object) lensesResult, (Object) LensesEmptyResult.INSTANCE)) {
            kfVar = new LensesEmptyState(false, false);
        } else if (Intrinsics2.isEqual((Object) lensesResult, (Object) LensesQueryResult.INSTANCE)) {
            kfVar = new LensesQueryState(false, false);
        } else if (Intrinsics2.isEqual((Object) lensesResult, (Object) Explorer.INSTANCE)) {
            kfVar = new LensesExplorerState(false, false);
        } else if (Intrinsics2.isEqual((Object) lensesResult, (Object) LensesSkipResult.INSTANCE)) {
            kfVar = LensesSkipState.INSTANCE;
        } else {
            // Any other result, such as a new LensesResult kind, throws UnhandledCaseException
            // instead of returning null.
            throw new UnhandledCaseException();
        }
        return kfVar;
    }

    public ResultToStateMapper4() {
        super(1);
    }
}
