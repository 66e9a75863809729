/*
 * Builds an observable that emits ErrorSource.INSTANCE, replaces any error with
 * FallbackResultHolder.INSTANCE, and then emits EmptySource.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ErrorFallbackSupplier extends AbstractFunction implements Supplier {

    public final LensOutputsHolder owner;

    public ErrorFallbackSupplier(LensOutputsHolder owner) {
        this.owner = owner;
        super(0);
    }

    @Override
    public final Observable2 e() {
        // The getClass call works as a null check on options, throwing NullPointerException before
        // anything is built.
        this.owner.options.getClass();
        Observable2 observable = EmptyCompletable.INSTANCE.andThen(Observable2.just(ErrorSource.INSTANCE));

        return observable.onErrorReturn(throwable -> fallbackOnError((Throwable) throwable)).concatWith(Observable2.just(EmptySource.INSTANCE));
    }

    /**
     * Ignores the throwable and returns the same shared fallback for every error.
     */
    public static final FallbackResult fallbackOnError(Throwable throwable) {
        return FallbackResultHolder.INSTANCE;
    }
}
