/*
 * Turns an operation result into a stream of at most one task. A failure or LoadingState3 gives
 * PendingTask, and CancelledResult gives CancelledTask. StartState gives a new StartState2
 * wrapping Empty, and anything else gives EmptyStream.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ResultToTaskMapper extends AbstractFunction implements Function12 {
    public static final ResultToTaskMapper INSTANCE = new ResultToTaskMapper();

    @Override
    public final Object invoke(Object obj) {
        OperationResult result = (OperationResult) obj;
        AbstractBase7 task;
        // Only failures are matched by type, so every FailedResult instance becomes a pending task
        // whatever it holds.
        if (result instanceof FailedResult) {
            task = PendingTask.INSTANCE;
        } else if (Intrinsics2.areEqual(result, LoadingState3.INSTANCE)) {
            task = PendingTask.INSTANCE;
        } else if (Intrinsics2.areEqual(result, CancelledResult.INSTANCE)) {
            task = CancelledTask.INSTANCE;
        } else if (Intrinsics2.areEqual(result, StartState.INSTANCE)) {
            task = new StartState2(Empty.INSTANCE);
        } else {
            return EmptyStream.INSTANCE;
        }
        return Observable2.just(task);
    }

    public ResultToTaskMapper() {
        super(1);
    }
}
