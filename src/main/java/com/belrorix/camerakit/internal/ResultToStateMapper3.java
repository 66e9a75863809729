/*
 * Singleton function that maps an ActionResult to a state: success gives the ActionStateSuccess
 * singleton, failure a new ForWebBuilder2 carrying StatusCode.ERROR, and cancel the
 * ActionStateCancel singleton; any other result type throws UnhandledCaseException.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

public final class ResultToStateMapper3 extends AbstractFunction implements Function1 {
    public static final ResultToStateMapper3 INSTANCE = new ResultToStateMapper3();

    @Override
    public final Object invoke(Object obj) {
        ActionResult result = (ActionResult) obj;
        Intrinsics2.checkNotNull(result, "result");
        if (result instanceof ActionResultSuccess) {
            return ActionStateSuccess.INSTANCE;
        }
        if (result instanceof ActionResultFailure) {
            return new ForWebBuilder2(StatusCode.ERROR);
        }
        if (result instanceof ActionResultCancel) {
            return ActionStateCancel.INSTANCE;
        }
        throw new UnhandledCaseException();
    }

    public ResultToStateMapper3() {
        // Declares an arity of one argument.
        super(1);
    }
}
