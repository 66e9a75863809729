/*
 * Keeps at most one current observer in an atomic reference and builds a Provider2 from the
 * factory and upstream stream. subscribe replaces any earlier observer. The releasable handed to
 * each observer clears the slot only while that observer is still current.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class ObserverRegistry implements Builder3, BadgeState {
    public final CaptureFactory factory;
    public final Observable2 upstream;
    public final AtomicReference<Observer2> currentObserver;

    public ObserverRegistry(ViewModelComponentBuilder factory, Observable2 observable) {
        this.factory = factory;
        this.upstream = observable;
        this.currentObserver = new AtomicReference<>();
    }

    public static final void clearObserver(ObserverRegistry observerRegistry, Observer2 observer) {
        NullChecks.checkParameterNotNull(observerRegistry, "");
        NullChecks.checkParameterNotNull(observer, "$observer");
        // compareAndSet means releasing an older observer after a newer one subscribed leaves the
        // newer one in place.
        observerRegistry.currentObserver.compareAndSet(observer, null);
    }

    @Override
    public final void subscribe(Observer2 observer) {
        NullChecks.checkParameterNotNull(observer, "observer");
        observer.onSubscribe(Releasables.fromAction(() -> clearObserver(this, observer)));
        this.currentObserver.set(observer);
    }

    @Override
    public final Object build() {
        // The factory is cast to ViewModelComponentBuilder both before and after configure.
        return (Provider2) ((ViewModelComponentBuilder) this.factory.configure(this.upstream, new RegistryConfigBlock(this))).build();
    }
}
