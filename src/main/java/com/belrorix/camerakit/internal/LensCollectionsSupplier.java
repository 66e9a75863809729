/*
 * A zero-argument function that fetches the component from the wrapped supplier on each call and
 * returns it as a Provider2, failing if the supplier returns null.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

import unnamed.*;

/**
 * Creates an instance of {@link Provider2}
 */
public final class LensCollectionsSupplier extends AbstractFunction implements Function0 {
    public final Supplier3 lensCollectionsComponent;

    public LensCollectionsSupplier(Supplier3 component) {
        super(0);
        this.lensCollectionsComponent = component;
    }

    @Override
    public final Object invoke() {
        Object obj = this.lensCollectionsComponent.get();
        Preconditions3.checkNotNullExpressionValue(obj, "cameraLensCollectionsComponent.get()");
        return (Provider2) obj;
    }
}
