/*
 * Error consumer that wraps each received Throwable in OnErrorNotImplementedException and passes
 * it to RxJavaPlugins.onError instead of throwing it.
 */
package com.belrorix.camerakit.internal;
import com.belrorix.camerakit.common.Consumer;

public final class OnErrorMissingConsumer implements Consumer {
    public OnErrorMissingConsumer() {
    }

    @Override // com.belrorix.camerakit.internal.Consumer
    public final void accept(Object item) {
        Throwable throwable = (Throwable) item;
        RxJavaPlugins.onError(new OnErrorNotImplementedException(throwable));
    }
}
