/*
 * Supplier that builds one of four locked-lens objects, selected by the variant fixed at
 * construction, from the services reachable through its ProviderModule. Each get call builds a new
 * object with no caching, and any variant outside 0 to 3 ends in an AssertionError. Every branch
 * casts owner.arBarView to ArBarViewComponent, and the branches that fetch repositories also cast
 * its parentComponent to CameraComponentModule2, so the module must supply those types. Variants 2
 * and 3 run their component wiring inside a trace section opened and closed by TraceLogger.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.R;
import unnamed.*;

public final class LockedComponentProvider implements Supplier3 {
    /**
     * Source of every dependency used in get, read afresh on each call.
     */
    public final ProviderModule owner;
    /**
     * Selects the product: 0 builds the locking controller, 1 the label logging module, 2 the
     * call-to-action component and 3 the button component.
     */
    public final int variant;

    @Override // com.belrorix.camerakit.internal.Supplier3
    public final Object get() {
        int kind = this.variant;
        if (kind != 0) {
            if (kind == 1) {
                ProviderModule providerModule = this.owner;
                SchedulersProvider configuration = ((ArBarViewComponent) providerModule.arBarView).getConfiguration();
                ProjectEntity attributedFeature = ((ArBarViewComponent) providerModule.arBarView).getAttributedFeature();
                Intrinsics.checkNotNullParameter(configuration, "schedulersProvider");
                Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
                // The logger is tagged with the use case registered as LockedLabel, and it pairs
                // the attributed feature with Empty2.INSTANCE.
                AttributedFeatureLogger attributedFeatureLogger = new AttributedFeatureLogger(attributedFeature, CarouselUseCaseRegistry.forName("LockedLabel"), Empty2.INSTANCE);
                // Bound to the scheduler of the schedulers provider, which the cast requires to be
                // a Schedulers3.
                return new ExecutorCallsiteModule(attributedFeatureLogger, ((Schedulers3) configuration).scheduler);
            } else if (kind == 2) {
                ProviderModule providerModule2 = this.owner;
                final Observable2 ctaViewStubProvider = providerModule2.viewProvider;
                // The lens repository and locked use case are fetched before the trace section
                // opens, so their own setup is not timed inside it.
                QueryExecutor lensRepository = ((CameraComponentModule2) ((ArBarViewComponent) providerModule2.arBarView).parentComponent).getLensRepository();
                LockedUseCase lockedUseCase = (LockedUseCase) providerModule2.viewModelProvider.get();
                Intrinsics.checkNotNullParameter(ctaViewStubProvider, "viewProvider");
                Intrinsics.checkNotNullParameter(lensRepository, "lensRepository");
                Intrinsics.checkNotNullParameter(lockedUseCase, "lockedUseCase");
                String section = Intrinsics.stringPlus(Intrinsics.stringPlus("#provide", ""), "LOOK:");
                TraceLogger.logger.beginSection(section);
                try {
                    // The CTA view stub is looked up by the lenses_camera_locked_cta_view_stub
                    // resource id within the views from viewProvider.
                    Observable2 viewStubProvider = ViewStubs.find(R.id.lenses_camera_locked_cta_view_stub, ctaViewStubProvider, null);
                    LockedCtaComponentBuilder component = new LockedCtaComponentBuilder();
                    // The module serves as both module and scope of the new component.
                    component.module = providerModule2;
                    component.scope = providerModule2;
                    // The viewStub call returns the builder that receives the lens repository, and
                    // the cast assumes that builder is still a LockedCtaComponentBuilder.
                    LockedCtaComponentBuilder builtComponent = (LockedCtaComponentBuilder) component.viewStub(viewStubProvider);
                    builtComponent.lensRepository = lensRepository;
                    // The finally block still closes the trace section when this return or
                    // anything before it throws, so sections stay balanced.
                    return new ProcessorBuilder(builtComponent, lockedUseCase, ComponentResultHandler.INSTANCE);
                } finally {
                    TraceLogger.logger.endSection();
                }
            } else if (kind == 3) {
                ProviderModule providerModule3 = this.owner;
                // Unlike variant 2, the button uses the module's stub directly, with no
                // resource-id lookup.
                final Observable2 viewStubProvider2 = providerModule3.lockedButtonStub;
                final Observable2 scrollEvents = providerModule3.dispatchScrollEventsTo;
                QueryExecutor lensRepository2 = ((CameraComponentModule2) ((ArBarViewComponent) providerModule3.arBarView).parentComponent).getLensRepository();
                LockedUseCase lockedUseCase2 = (LockedUseCase) providerModule3.viewModelProvider.get();
                Intrinsics.checkNotNullParameter(viewStubProvider2, "lockedButtonStub");
                Intrinsics.checkNotNullParameter(scrollEvents, "dispatchScrollEventsTo");
                Intrinsics.checkNotNullParameter(lensRepository2, "lensRepository");
                Intrinsics.checkNotNullParameter(lockedUseCase2, "lockedUseCase");
                String section2 = Intrinsics.stringPlus(Intrinsics.stringPlus("#provide", ""), "LOOK:");
                TraceLogger.logger.beginSection(section2);
                try {
                    LockedButtonComponentBuilder component2 = new LockedButtonComponentBuilder();
                    component2.module = providerModule3;
                    component2.scope = providerModule3;
                    // Scroll events are set before viewStub is called, while the lens repository
                    // is set on the builder it returns.
                    component2.scrollEvents = scrollEvents;
                    LockedButtonComponentBuilder builtComponent2 = (LockedButtonComponentBuilder) component2.viewStub(viewStubProvider2);
                    builtComponent2.lensRepository = lensRepository2;
                    // Differs from variant 2 only in its builder type and in using
                    // LockedButtonResultHandler as the result handler.
                    return new ProcessorBuilder(builtComponent2, lockedUseCase2, LockedButtonResultHandler.INSTANCE);
                } finally {
                    TraceLogger.logger.endSection();
                }
            } else {
                // The AssertionError carries the bad variant value as its message.
                throw new AssertionError(this.variant);
            }
        } else {
            ProviderModule providerModule4 = this.owner;
            LensLocker lockingView = ((ArBarViewComponent) providerModule4.arBarView).sessionScope;
            GenericCameraComponent cameraComponent = ((CameraComponentModule2) ((ArBarViewComponent) providerModule4.arBarView).parentComponent).getConfigurationRepository();
            Intrinsics.checkNotNullParameter(lockingView, "lensLocker");
            Intrinsics.checkNotNullParameter(cameraComponent, "configurationRepository");
            // Variant 0 takes no trace section and builds the controller from the session-scoped
            // lens locker and the configuration repository.
            return new LensLockingController(lockingView, cameraComponent);
        }
    }

    /**
     * The variant is not checked here, so an invalid value fails only when get is called.
     */
    public LockedComponentProvider(ProviderModule owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }
}
