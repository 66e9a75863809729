/*
 * Maps an operation result to a stream of at most one state. CompletedResult gives
 * ResultReadyState, failed and cancelled results both give NoOpScheduler's instance, and any other
 * result gives EmptyStream.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ResultToStateMapper2 extends AbstractFunction implements Function12 {

    public static final ResultToStateMapper2 INSTANCE = new ResultToStateMapper2();

    public ResultToStateMapper2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        OperationResult result = (OperationResult) obj;
        ResultState state;
        // CompletedResult is matched by equality, while the other two are matched by type, so any
        // FailedResult or CancelledResult instance counts.
        if (Intrinsics2.areEqual(result, CompletedResult.INSTANCE)) {
            state = ResultReadyState.INSTANCE;
        } else if (result instanceof FailedResult) {
            state = NoOpScheduler.INSTANCE;
        } else if (result instanceof CancelledResult) {
            state = NoOpScheduler.INSTANCE;
        } else {
            return EmptyStream.INSTANCE;
        }
        return Observable2.just(state);
    }
}
