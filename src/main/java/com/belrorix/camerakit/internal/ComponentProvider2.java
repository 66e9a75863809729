/*
 * Builds one dependency of an InfoCardComponent per call to get, and the index fixed at
 * construction picks which one. Each branch reads its inputs from the component or from its parent
 * cast to CameraComponentModule2, so a parent of another type fails with ClassCastException. Each
 * branch then checks those inputs with Preconditions3.checkParameter before constructing the
 * result. Two branches call get on suppliers held by the component, so those suppliers must be set
 * before this one is first asked. Indices 0 to 5 are handled, and any other value throws
 * AssertionError.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.R;
import unnamed.*;

public final class ComponentProvider2 implements Supplier3 {
    public final InfoCardComponent component;
    public final int index;

    public ComponentProvider2(InfoCardComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public final Object get() {
        // The nested index tests act as a switch: 0 gives a feature-scoped schedulers provider, 1
        // the button presenter, 2 the visibility condition set, 3 the inflated button view stream,
        // 4 the modal presenter and 5 the named tooltip value.
        if (this.index != 0) {
            if (this.index != 1) {
                if (this.index != 2) {
                    if (this.index != 3) {
                        if (this.index != 4) {
                            if (this.index != 5) {
                                throw new AssertionError(this.index);
                            } else {
                                // Index 5: all four observables must already be set on the
                                // component before the tooltip can be built.
                                InfoCardComponent component = this.component;
                                Observable2 viewGroupProvider = component.viewGroupProvider;
                                Observable2 hideWhen = component.hideWhen;
                                Observable2 enableTooltip = component.enableTooltip;
                                Observable2 windowRectangle = component.windowRectangle;
                                Preconditions3.checkParameter(viewGroupProvider, "viewGroupProvider");
                                Preconditions3.checkParameter(hideWhen, "hideWhen");
                                Preconditions3.checkParameter(enableTooltip, "enableTooltip");
                                Preconditions3.checkParameter(windowRectangle, "windowRectangle");
                                // The trace label is built from "#provide" and "LOOK:" and logged
                                // before anything is constructed.
                                String label = Preconditions3.concat(Preconditions3.concat("#provide", ""), "LOOK:");
                                TraceLog.INSTANCE.log(label);
                                ConditionalValue tooltip;
                                try {
                                    // The factory is not called here: it is wrapped in a LazyValue
                                    // and paired with enableTooltip in a ConditionalValue, which
                                    // is then returned inside a NamedValue.
                                    TooltipViewFactory tooltipViewFactory = new TooltipViewFactory(component, hideWhen, viewGroupProvider, windowRectangle);
                                    LazyValue lazyTooltipView = new LazyValue(tooltipViewFactory);
                                    tooltip = new ConditionalValue(enableTooltip, lazyTooltipView);
                                } catch (Throwable e) {
                                    throw e;
                                }
                                return new NamedValue("", tooltip);
                            }
                        } else {
                            // Index 4: the lens repository and the configuration repository come
                            // from the parent module, and the modal presenter is built from the
                            // repository and showAttribution.
                            InfoCardComponent component = this.component;
                            LensRepository lensRepository = ((CameraComponentModule2) component.parent).getLensRepository();
                            Observable2 showAttribution = component.showAttribution;
                            ConfigurationRepository configurationRepository = ((CameraComponentModule2) component.parent).getConfigurationRepository();
                            Preconditions3.checkParameter(lensRepository, "lensRepository");
                            Preconditions3.checkParameter(showAttribution, "showAttribution");
                            Preconditions3.checkParameter(configurationRepository, "configurationRepository");
                            String label = Preconditions3.concat("", "LOOK:");
                            TraceLog.INSTANCE.log(label);
                            try {
                                return new InfoCardModalPresenter(lensRepository, showAttribution);
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    } else {
                        // Index 3: the schedulers are fetched through the component's
                        // qualifiedSchedulers supplier each time this branch runs.
                        InfoCardComponent component = this.component;
                        Observable2 viewGroupProvider = component.viewGroupProvider;
                        QualifiedSchedulers qualifiedSchedulers = (QualifiedSchedulers) component.qualifiedSchedulers.get();
                        SingleArgFunction asyncLayoutInflaterFactory = ((CameraComponentModule2) component.parent).asyncLayoutInflaterFactory;
                        Preconditions3.checkParameter(viewGroupProvider, "viewGroupProvider");
                        Preconditions3.checkParameter(qualifiedSchedulers, "qualifiedSchedulers");
                        Preconditions3.checkParameter(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
                        // The button lives in a view stub inside the group supplied by
                        // viewGroupProvider, and the stub stream is inflated with the button
                        // layout and the InfoCardButtonView class.
                        Observable2 viewStub = ViewStubs.inflate(R.id.lenses_camera_info_card_button_view_stub, viewGroupProvider, null);
                        int buttonLayout = R.layout.lenses_camera_info_card_button_view;
                        // Subscribing and unsubscribing on the main scheduler keeps inflation and
                        // teardown on that thread. replay().refCount() shares one upstream
                        // subscription among the subscribers present at the same time.
                        return viewStub.compose(new ViewInflation(buttonLayout, InfoCardButtonView.class, true, asyncLayoutInflaterFactory, null, false, true,
                                false)).subscribeOn(qualifiedSchedulers.main()).unsubscribeOn(qualifiedSchedulers.main()).replay().refCount();
                    }
                } else {
                    // Index 2: builds the condition set that decides when the info card may be
                    // shown.
                    InfoCardComponent component = this.component;
                    ConfigurationRepository configurationRepository = ((CameraComponentModule2) component.parent).getConfigurationRepository();
                    Observable2 hideWhen = component.hideWhen;
                    Observable2 windowRectangle = component.windowRectangle;
                    InfoCardEvents events = component.events;
                    Preconditions3.checkParameter(configurationRepository, "configurationRepository");
                    Preconditions3.checkParameter(hideWhen, "hideWhen");
                    Preconditions3.checkParameter(windowRectangle, "windowRectangle");
                    Preconditions3.checkParameter(events, "");
                    // Four conditions are combined: the show-attribution-infinitely flag read from
                    // the default config source, the card events, hideWhen, and a set wrapping
                    // windowRectangle.
                    return ConditionSets.combine(new AttributionCondition(configurationRepository.forSource(ConfigSource.DEFAULT).observe(LensConfigKey.LENS_NEW_INFO_CARD_SHOW_ATTRIBUTION_INFINITELY)), new EventCondition(events),
                            new HideWhenCondition(hideWhen), ConditionSets.of(windowRectangle));
                }
            } else {
                // Index 1: each dependency of the button presenter is fetched through the
                // component's suppliers or from the parent module, then checked before
                // construction.
                InfoCardComponent component = this.component;
                ViewModelTransformer viewModelTransformer = (ViewModelTransformer) component.viewModelTransformer.get();
                Observable2 viewProvider = (Observable2) component.viewProvider.get();
                TooltipUseCase useCase = (TooltipUseCase) component.useCase.get();
                QualifiedSchedulers qualifiedSchedulers = (QualifiedSchedulers) component.qualifiedSchedulers.get();
                AnalyticsEventHandler analyticsEventHandler = ((CameraComponentModule2) component.parent).getAnalyticsEventHandler();
                Preconditions3.checkParameter(viewModelTransformer, "viewModelTransformer");
                Preconditions3.checkParameter(viewProvider, "viewProvider");
                Preconditions3.checkParameter(useCase, "useCase");
                Preconditions3.checkParameter(qualifiedSchedulers, "qualifiedSchedulers");
                Preconditions3.checkParameter(analyticsEventHandler, "analyticsEventHandler");
                String label = Preconditions3.concat("", "LOOK:");
                TraceLog.INSTANCE.log(label);
                try {
                    return new InfoCardButtonPresenter(viewModelTransformer, viewProvider, useCase, qualifiedSchedulers, analyticsEventHandler);
                } catch (Throwable e) {
                    throw e;
                }
            }
        } else {
            // Index 0: the parent's schedulers provider is tied to an attributed feature resolved
            // from the parent, then scoped under the name InfoCardButtonComponent. The cast
            // requires a DefaultSchedulersProvider.
            InfoCardComponent component = this.component;
            SchedulersProvider schedulersProvider = ((CameraComponentModule2) component.parent).getSchedulersProvider();
            AttributedFeature attributedFeature = FeatureAttribution.resolve((CameraComponentModule2) component.parent, schedulersProvider, "schedulersProvider", "attributedFeature");
            return ((DefaultSchedulersProvider) schedulersProvider).forFeature(attributedFeature, "InfoCardButtonComponent");
        }
    }
}
