/*
 * Supplier that builds a new LensCoreHandle on each create call. The handle takes the provider's
 * network thread count, a Name built from the provider's logging tag, and the label UNKNOWN.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class UnknownNameFactory extends AbstractFunction implements Supplier {
    public final DisposableSchedulersProvider spec;

    @Override
    public final Object create() {
        DisposableSchedulersProvider provider = this.spec;
        int threads = provider.networkThreads;
        int undefinedType = NameFactory.TYPE_UNDEFINED;
        String tag = Intrinsics2.concat("", provider.loggingTag);
        Intrinsics2.checkNotNullParameter(tag, "name");
        Name name = new Name(tag, -2);
        return new LensCoreHandle(threads, name, "UNKNOWN");
    }

    public UnknownNameFactory(DisposableSchedulersProvider provider) {
        super(0);
        this.spec = provider;
    }
}
