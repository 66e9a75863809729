/*
 * Stateless singleton whose provide returns the same EmptyCompletable.INSTANCE on every call.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSchedulerProvider implements Provider4 {
    @Override
    public final CompletableBase provide() {
        return EmptyCompletable.INSTANCE;
    }

    public static final DefaultSchedulerProvider INSTANCE = new DefaultSchedulerProvider();
}
