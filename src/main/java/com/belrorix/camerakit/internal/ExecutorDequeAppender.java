/*
 * One-argument function that appends the ScheduledExecutorService captured at construction to
 * whatever ArrayDeque it receives.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayDeque;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExecutorDequeAppender extends Lambda implements Function1 {

    public final ScheduledExecutorService executor;

    @Override
    public final Object invoke(Object obj) {
        ArrayDeque deque = (ArrayDeque) obj;
        Intrinsics.c(deque, "");
        // ArrayDeque.add returns true on success and throws NullPointerException for a null
        // element, so a null executor fails here.
        return Boolean.valueOf(deque.add(this.executor));
    }

    public ExecutorDequeAppender(ScheduledExecutorService scheduledExecutorService) {
        super(1);
        this.executor = scheduledExecutorService;
    }
}
