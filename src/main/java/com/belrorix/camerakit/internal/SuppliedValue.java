/*
 * Zero-argument function that returns the ContentLoaderBuilderFactory passed to its constructor.
 * The value is stored as a Builder3, so every call returns that same object.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
