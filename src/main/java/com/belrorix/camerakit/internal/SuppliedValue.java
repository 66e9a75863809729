package com.belrorix.camerakit.internal;

public final class SuppliedValue extends Lambda implements Function0 {
    public final Builder3 value;

    public SuppliedValue(ContentLoaderBuilderFactory contentLoaderBuilderFactory) {
        super(0);
        this.value = contentLoaderBuilderFactory;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
