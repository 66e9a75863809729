package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * An operation of the lens core: {@link #a(Object)} runs it on the calling (core) thread,
 * {@link #b(Object)} and {@link #c(Object)} run it on the core as a single or a stream, and
 * {@link #a(long, TimeUnit)} reports, every period, how long its last run took.
 */
public interface LensCoreOperation {
    SingleItemStream b(Object input);

    ObservableBridge a(long period, TimeUnit unit);

    Object a(LensCoreOperationInput input);

    Object a(Object input);

    ObservableBridge c(Object input);
}
