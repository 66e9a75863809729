/*
 * A base name resolver that forwards start, refresh and shutdown to a wrapped resolver. These
 * three methods are final, so subclasses can change only the other methods.
 */
package com.belrorix.camerakit.internal;

public abstract class DelegatingSubscription extends NameResolver {
    public final NameResolver delegate;

    public DelegatingSubscription(NameResolver name) {
        this.delegate = name;
    }

    @Override
    public String toString() {
        // Prints the subclass's simple name together with the delegate.
        return new ToStringHelper2(getClass().getSimpleName()).addHolder(this.delegate, "delegate").toString();
    }

    @Override
    public final void start(ResolverListener listener) {
        this.delegate.start(listener);
    }

    @Override
    public final void refresh() {
        this.delegate.refresh();
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }
}
