package com.belrorix.camerakit.internal;

public final class ConstantFunction implements Callback2 {

    public final Builder2 value;

    public ConstantFunction(final Builder2 value) {
        this.value = value;
    }

    @Override
    public final Object apply(final Object ignored) {
        return value;
    }

}
