/*
 * A one-argument callback that installs, on the given LSCoreManagerWrapper, a lens lifecycle
 * listener adapter bound to the owning LensFilterController, then returns Unit2.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import unnamed.*;

public final class LensLifecycleListenerSetter extends AbstractFunction implements Function12 {
    public final LensFilterController owner;

    public LensLifecycleListenerSetter(LensFilterController this$0) {
        super(1);
        this.owner = this$0;
    }

    @Override
    public final Object invoke(Object wrapper) {
        LSCoreManagerWrapper $this$postAndAddToDispose = (LSCoreManagerWrapper) wrapper;
        Intrinsics.checkNotNullParameter($this$postAndAddToDispose, "$this$postAndAddToDispose");
        // Each invocation creates a new adapter rather than reusing an earlier one.
        $this$postAndAddToDispose.setLensLifeCycleListener(new LensLifeCycleListenerAdapter(this.owner));
        return Unit2.INSTANCE;
    }
}
