/*
 * Shared no-argument function that returns a new StateHolder seeded with InitialStates.DEFAULT on
 * each call.
 */
package com.belrorix.camerakit.internal;

public final class InitialStateSupplier extends KotlinLambda implements NoParamFunction {
    public static final InitialStateSupplier INSTANCE = new InitialStateSupplier();

    public InitialStateSupplier() {
        super(0);
    }

    @Override
    public final Object e() {
        return new StateHolder(InitialStates.DEFAULT);
    }
}
