/*
 * Builds a ProviderImpl by first building the delegate component, then taking the component's
 * presenter and its scope's outputs stream and passing both along with this builder.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ProviderBuilder2 implements Builder3 {
    public final ProviderContext context;
    public final Builder3 delegate;

    public ProviderBuilder2(ProviderContext context, ComponentBuilder componentBuilder) {
        this.context = context;
        this.delegate = componentBuilder;
    }

    @Override
    public final Object build() {
        // The delegate's result must be a ComponentHolder that is also a ComponentProvider, or
        // these casts throw.
        ComponentHolder component = (ComponentHolder) this.delegate.build();
        ExplorerPresenter realPresenter = (ExplorerPresenter) ((ComponentProvider) component).presenterHolder.get();
        OutputsStream observable = component.scope().outputs();
        return new ProviderImpl(this, realPresenter, observable);
    }
}
