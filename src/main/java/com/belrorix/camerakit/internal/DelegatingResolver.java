/*
 * Adapts a ResolverProvider to a no-argument function. Each invoke calls resolve() on the provider
 * and returns the result cast to Builder3, so a value of any other type throws ClassCastException.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

import unnamed.*;

public final class DelegatingResolver extends AbstractFunction implements Function0 {

    public final ResolverProvider delegate;

    @Override
    public final Object invoke() {
        return (Builder3) delegate.resolve();
    }

    public DelegatingResolver(ResolverProvider provider) {
        super(0);
        delegate = provider;
    }
}
