/*
 * Provider whose get() builds one of twelve objects selected by providerId 0 to 11, taking
 * dependencies from a StreamBindings component and from its parent cast to CameraComponentModule2.
 * Cases 0, 2, 5, 6, 8, 9 and 11 construct a new object on every call, case 1 returns a shared
 * instance, cases 3, 7 and 10 return whatever ArBarBindings builds, and case 4 returns the
 * onboarding configuration. Several cases first read other providers of the same component, so
 * those providers must be ready before this one is asked. Any other id throws AssertionError
 * carrying the id.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ComponentProvider8 implements Provider {
    public final StreamBindings component;
    /**
     * Fixed at construction and used only to pick the case in get(); only 0 to 11 are handled.
     */
    public final int providerId;

    @Override
    public final Object get() {
        switch (providerId) {
            // Event logger built from a new EventIdSource, the component's clock and the parent's
            // analytics handler; the clock provider is queried on each call.
            case 0:
                {
                    StreamBindings component = this.component;
                    ElapsedTimeSource clock = (ElapsedTimeSource) component.clockProvider.get();
                    AnalyticsEventHandler analyticsEventHandler =
                            ((CameraComponentModule2) component.parentComponent).getAnalyticsEventHandler();
                    Intrinsics.c(clock, "clock");
                    Intrinsics.c(analyticsEventHandler, "analyticsEventHandler");
                    return new ArBarEventLogger(new EventIdSource(), clock, analyticsEventHandler);
                }
            case 1:
                // Shared instance, so every call for id 1 returns the same object.
                return DefaultElapsedTimeSource.INSTANCE;
            // Hint controller: reads the use case and three streams, builds the hint view from the
            // stub inside a trace section and wraps it with the use case and show signal.
            case 2:
                {
                    StreamBindings component = this.component;
                    EventSource2 useCase = (EventSource2) component.useCaseProvider.get();
                    Observable hintViewStub = component.hintViewStub;
                    Observable parentViewInsets = component.parentViewInsets;
                    Observable showHintSignal = component.showHintSignal;
                    Intrinsics.c(useCase, "useCase");
                    Intrinsics.c(hintViewStub, "hintViewStub");
                    Intrinsics.c(parentViewInsets, "parentViewInsets");
                    Intrinsics.c(showHintSignal, "showHintSignal");
                    // Section name is concatenated on every call from constant pieces, so it is
                    // the same each time.
                    String section = Intrinsics.stringPlus(Intrinsics.stringPlus("#provide", ""), "LOOK:");
                    Tracing.INSTANCE.beginSection(section);
                    // The finally block pairs endSection with beginSection, so a failure in the
                    // builder still closes the trace section; the catch only rethrows the same
                    // throwable.
                    try {
                        HintViewBuilder builder = HintViewFactory.newBuilder(component);
                        // Insets are set before build so the hint view is created with them.
                        builder.parentViewInsets = parentViewInsets;
                        HintView hintView = builder.build(hintViewStub);
                        return new HintController(hintView, useCase, showHintSignal);
                    } catch (Throwable e) {
                        throw e;
                    } finally {
                        Tracing.INSTANCE.endSection();
                    }
                }
            // Tooltip use case: all dependencies, including three parent lookups, are gathered and
            // passed straight to ArBarBindings with no null checks at this level.
            case 3:
                {
                    StreamBindings component = this.component;
                    return ArBarBindings.provideTooltipUseCase(component,
                            (EventSource2) component.useCaseProvider.get(),
                            (Observable) component.stateProvider.get(),
                            (ArSettings) component.arSettingsProvider.get(),
                            ((CameraComponentModule2) component.parentComponent).getLensSettings(),
                            component.viewProvider, component.arBarShoppingMode,
                            ((CameraComponentModule2) component.parentComponent).getAnalyticsEventHandler(),
                            ((CameraComponentModule2) component.parentComponent).getConfigurationRepository());
                }
            // Returns the onboarding configuration provider's result cast to Observable, so a
            // result of any other type throws ClassCastException.
            case 4:
                {
                    OnboardingConfigurationProvider onboardingConfigurationProvider =
                            this.component.onboardingConfigurationProvider;
                    Intrinsics.c(onboardingConfigurationProvider, "arBarOnboardingConfigurationProvider");
                    return (Observable) onboardingConfigurationProvider.getConfiguration();
                }
            // Tooltip visibility backed only by the parent's configuration repository.
            case 5:
                {
                    ChannelFactory2 configurationRepository =
                            ((CameraComponentModule2) this.component.parentComponent).getConfigurationRepository();
                    Intrinsics.c(configurationRepository, "configurationRepository");
                    return new TooltipVisibility(configurationRepository);
                }
            // Event pipeline: every dependency is fetched before any check runs, so a failing
            // provider throws before the named checks are reached.
            case 6:
                {
                    StreamBindings component = this.component;
                    Observable viewProvider = component.viewProvider;
                    PromptSourceFactory viewModelTransformer =
                            (PromptSourceFactory) component.viewModelTransformerProvider.get();
                    EventSource2 useCase = (EventSource2) component.useCaseProvider.get();
                    QualifiedSchedulers qualifiedSchedulers =
                            (QualifiedSchedulers) component.qualifiedSchedulersProvider.get();
                    AnalyticsEventHandler analyticsEventHandler =
                            ((CameraComponentModule2) component.parentComponent).getAnalyticsEventHandler();
                    ValueConsumer3 cameraActionConsumer = component.cameraActionConsumer;
                    PromptSourceFactory viewTransformer = (PromptSourceFactory) component.viewTransformerProvider.get();
                    Intrinsics.c(viewProvider, "viewProvider");
                    Intrinsics.c(viewModelTransformer, "viewModelTransformer");
                    Intrinsics.c(useCase, "useCase");
                    Intrinsics.c(qualifiedSchedulers, "qualifiedSchedulers");
                    Intrinsics.c(analyticsEventHandler, "analyticsEventHandler");
                    Intrinsics.c(cameraActionConsumer, "cameraActionConsumer");
                    Intrinsics.c(viewTransformer, "viewTransformer");
                    // EventPipeline gets the result of viewProvider.a(viewTransformer), not
                    // viewProvider itself.
                    Observable view = viewProvider.a(viewTransformer);
                    return new EventPipeline(view, viewModelTransformer, useCase, qualifiedSchedulers,
                            analyticsEventHandler, cameraActionConsumer);
                }
            // Dispatcher built by ArBarBindings from the component's input and output streams, the
            // parent's camera lifecycle, schedulers, marker and state.
            case 7:
                {
                    StreamBindings component = this.component;
                    return ArBarBindings.provideDispatcher(component.inputStream,
                            ((CameraComponentModule2) component.parentComponent).getCameraLifecycle(),
                            component.outputStream,
                            (QualifiedSchedulers) component.qualifiedSchedulersProvider.get(),
                            (Marker4) component.markerProvider.get(),
                            (Observable) component.stateProvider.get(),
                            component.enabled.booleanValue());
                }
            // Executor module over an ArBarModule for the parent's attributed feature and a
            // registry labelled "ArBarComponent".
            case 8:
                {
                    StreamBindings component = this.component;
                    SchedulersProvider schedulersProvider =
                            ((CameraComponentModule2) component.parentComponent).getSchedulersProvider();
                    ProjectEntity attributedFeature = ComponentChecks.requireAttributedFeature(
                            (CameraComponentModule2) component.parentComponent, schedulersProvider,
                            "schedulersProvider", "attributedFeature");
                    ArBarModule arBarModule = new ArBarModule(attributedFeature,
                            CarouselUseCaseRegistry.create("ArBarComponent"), r93.b);
                    // The parent's schedulers provider must be a DefaultSchedulersProvider,
                    // otherwise this cast throws ClassCastException; its computation field is
                    // handed to the module.
                    DefaultSchedulersProvider defaultSchedulersProvider = (DefaultSchedulersProvider) schedulersProvider;
                    return new ExecutorCallsiteModule(arBarModule, defaultSchedulersProvider.computation);
                }
            // Configuration policy combining the parent's configuration repository with the
            // component's clock.
            case 9:
                {
                    StreamBindings component = this.component;
                    ChannelFactory2 configurationRepository =
                            ((CameraComponentModule2) component.parentComponent).getConfigurationRepository();
                    ElapsedTimeSource clock = (ElapsedTimeSource) component.clockProvider.get();
                    Intrinsics.c(configurationRepository, "configurationRepository");
                    Intrinsics.c(clock, "clock");
                    return new ConfigurationPolicy(configurationRepository, clock);
                }
            // Analytics dispatcher from shopping mode, visibility, visible state and the current
            // display state.
            case 10:
                {
                    StreamBindings component = this.component;
                    return ArBarBindings.provideAnalyticsDispatcher(component.arBarShoppingMode, component.visibility,
                            component.visibleState, (ArBarDisplayState) component.displayStateProvider.get());
                }
            // Shopping mode controller from the component's shopping mode signal, the parent's
            // configuration repository and the qualified schedulers.
            case 11:
                {
                    StreamBindings component = this.component;
                    Signal arBarShoppingMode = component.arBarShoppingMode;
                    ChannelFactory2 configurationRepository =
                            ((CameraComponentModule2) component.parentComponent).getConfigurationRepository();
                    QualifiedSchedulers qualifiedSchedulers =
                            (QualifiedSchedulers) component.qualifiedSchedulersProvider.get();
                    Intrinsics.c(arBarShoppingMode, "arBarShoppingMode");
                    Intrinsics.c(configurationRepository, "configurationRepository");
                    Intrinsics.c(qualifiedSchedulers, "qualifiedSchedulers");
                    return new ShoppingModeController(arBarShoppingMode, configurationRepository, qualifiedSchedulers);
                }
            default:
                throw new AssertionError(providerId);
        }
    }

    public ComponentProvider8(StreamBindings component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }
}
