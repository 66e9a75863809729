/*
 * No-argument function that calls its delegate and casts the result to Builder3. A non-null result
 * of any other type fails with ClassCastException.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

import unnamed.*;

public final class TypedProvider extends AbstractFunction implements Function0 {
    public final Supplier delegate;

    @Override
    public final Object invoke() {
        return (Builder3) delegate.invoke();
    }

    public TypedProvider(Builder3Provider provider) {
        super(0);
        this.delegate = provider;
    }
}
