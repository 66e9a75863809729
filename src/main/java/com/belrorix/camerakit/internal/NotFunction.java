package com.belrorix.camerakit.internal;

public final class NotFunction extends AbstractFunction implements Callback2 {

    public static final NotFunction instance = new NotFunction();

    public NotFunction() {
        super(1);
    }

    @Override
    public final Object apply(final Object input) {
        return !(Boolean) input;
    }

}
