package com.belrorix.camerakit.internal;

// Supplies the value of the lazy holder as a long.
public final class LazyLongSupplier extends KotlinLambda implements NoParamFunction {
    public final LazyInstance lazyValue;

    public LazyLongSupplier(LazyInstance lazyValue) {
        super(0);
        this.lazyValue = lazyValue;
    }

    @Override
    public final Object e() {
        // Any Number is converted with longValue, so fractions are truncated; a value that is not
        // a Number throws ClassCastException.
        return Long.valueOf(((Number) this.lazyValue.getValue()).longValue());
    }
}
