/*
 * CarouselResolver that forwards observe, resolve and submit to a resolver held in a lazy holder.
 * Each method checks its argument, then fetches the delegate through getValue at call time rather
 * than at construction.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DelegatingTransport implements CarouselResolver {
    public final ValueHolder3 delegate;

    public DelegatingTransport(Lazy2 lazy2) {
        // Kept under the broader ValueHolder3 type, so every method casts the held value to
        // CarouselResolver.
        this.delegate = lazy2;
    }

    @Override
    public final Observable2 observe(ImportSource payload) {
        Preconditions3.checkParameter(payload, "payload");
        return ((CarouselResolver) this.delegate.getValue()).observe(payload);
    }

    @Override
    public final ResolveResult resolve(ResolveRequest request) {
        Preconditions3.checkParameter(request, "request");
        return ((CarouselResolver) this.delegate.getValue()).resolve(request);
    }

    @Override
    public final CompletionSignal submit(ImportSource payload) {
        Preconditions3.checkParameter(payload, "payload");
        return ((CarouselResolver) this.delegate.getValue()).submit(payload);
    }
}
