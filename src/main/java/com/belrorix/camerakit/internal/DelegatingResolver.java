package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DelegatingResolver extends AbstractFunction implements Supplier {

    public final Supplier delegate;

    @Override
    public final Object resolve() {
        return (Builder3) delegate.resolve();
    }

    public DelegatingResolver(ResolverProvider provider) {
        super(0);
        delegate = provider;
    }
}
