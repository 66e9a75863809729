/*
 * Builder that builds the processor component, derives a LazyScope from the component's source,
 * and returns a SubLockedComponentBinder. The binder holds the scope, this builder and the
 * component. The config and scheduler are kept as fields and reach the binder through this
 * builder.
 */
package com.belrorix.camerakit.internal;

public final class ProcessorBuilder implements Builder3 {

    public final Builder3 cameraProviderBuilder;

    public final ProcessorConfig config;

    public final BiFunction2 scheduler;

    public ProcessorBuilder(
            final ProcessorComponentBuilder cameraProviderBuilder,
            final ProcessorConfig config,
            final BiFunction2 scheduler
    ) {
        this.cameraProviderBuilder = cameraProviderBuilder;
        this.config = config;
        this.scheduler = scheduler;
    }

    @Override
    public final Object build() {
        final ProcessorComponent component = (ProcessorComponent) cameraProviderBuilder.build();
        final LazyScope scope = component.getSource().toLazy();
        return new SubLockedComponentBinder(
                scope,
                this,
                component
        );
    }

}
