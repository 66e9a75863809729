/*
 * Builder that wraps another builder: build() runs the delegate, then packs this builder, the
 * delegate's state stream through shareReplay, and a CaptureComponent taken from the delegate's
 * provider into a CompositeComponent.
 */
package com.belrorix.camerakit.internal;

public final class ComponentBuilder3 implements Builder3 {
    public final Builder3 delegate;

    public final ComponentCache cache;

    public final NonBlankString config;

    public ComponentBuilder3(ComponentBuilder2 componentBuilder2, ComponentCache cache, NonBlankString configBuilder) {
        this.delegate = componentBuilder2;
        this.cache = cache;
        this.config = configBuilder;
    }

    @Override
    public final Object build() {

        // The delegate's result must be both a ConcatenatedStateSource and a StateSourceComponent,
        // or the casts here and below throw ClassCastException.
        final ConcatenatedStateSource delegateComponentState =
                ((ConcatenatedStateSource) this.delegate.build());

        return new CompositeComponent(
                this,
                delegateComponentState.stateObservable().shareReplay(),
                (CaptureComponent) ((StateSourceComponent) delegateComponentState).captureComponentProvider.get()
        );
    }
}
