/*
 * Function object applied to an LSCoreManagerWrapper receiver; it feeds value through block and
 * completes continuation with the result. It returns Unit2.INSTANCE, so callers use it only for
 * its effect.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import unnamed.*;

public final class PostAction extends AbstractFunction implements Function12 {
    public final PendingResult continuation;
    public final ResultBlock block;
    public final Object value;

    public PostAction(CompletableResult continuation, ResultBlock block, Object value) {
        super(1);
        this.continuation = continuation;
        this.block = block;
        this.value = value;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The cast runs before the null check, so a receiver of another type fails with
        // ClassCastException.
        Intrinsics2.checkNotNullParameter((LSCoreManagerWrapper) receiver, "$this$postIfNotDisposed");
        // Once the continuation has completed, block.run is not called and no second completion is
        // attempted.
        if (!((CompletableResult) this.continuation).isCompleted()) {
            ((CompletableResult) this.continuation).complete(this.block.run(this.value));
        }

        return Unit2.INSTANCE;
    }
}
