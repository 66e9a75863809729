/*
 * Dependency component for the AR bar that keeps the streams, flags and collaborators passed to
 * its constructor and builds seventeen wrapped providers over itself. The constructor assigns
 * every final field first and then calls initProviders, which pairs each provider field with a
 * CarouselUseCaseProvider carrying self and a distinct id from 0 to 16. Five of the six overridden
 * getters forward to the parent component after casting it to CameraComponentModule2;
 * getEventScope returns the stored session scope. No argument is checked for null here, so a
 * missing value shows up only where it is later used.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;
import kotlin.jvm.functions.Function1;
import unnamed.*;

public final class ArBarViewComponent extends ArBarComponent {
    /**
     * All seventeen provider fields are assigned only by initProviders, so each is null until the
     * constructor reaches its last step.
     */
    public Provider clockProvider;
    public Provider lensUseCaseProvider;
    public Provider analyticsProvider;
    public Provider configurationProvider;
    public Provider onboardingProvider;
    public Provider hintProvider;
    public Provider componentViewProvider;
    public Provider badgePolicyProvider;
    public Provider inputProvider;
    public Provider shoppingModeProvider;
    public Provider viewModelProvider;
    public Provider mainViewProvider;
    public Provider reviewProvider;
    public Provider feedbackProvider;
    public Provider tooltipProvider;
    public Provider telemetryProvider;
    public Provider adjustmentProvider;
    /**
     * Alias of this object, passed to every CarouselUseCaseProvider so the providers hold a
     * reference back to this component.
     */
    public final ArBarViewComponent self = this;
    /**
     * Every forwarding getter casts this to CameraComponentModule2, so an object of any other type
     * makes those getters throw ClassCastException.
     */
    public final ArBarParentComponent parentComponent;
    public final LensCoreComponent lensCoreComponent;
    /**
     * Returned unchanged by getEventScope.
     */
    public final MessageLiteExtension sessionScope;
    /**
     * Boxed flags are stored exactly as given and may be null; nothing in this class unboxes them.
     */
    public final Boolean arBarEnabled;
    public final Boolean arBarVisible;
    public final Observable onboardingConfig;
    public final Observable viewProvider;
    public final Observable shoppingModeSignal;
    public final LensDownloadStatusProvider inputEvents;
    public final Observable hintSignal;
    public final CarouselCustomActionRepository viewVisibility;
    public final Observable cameraActionStream;
    public final Boolean isShoppingEnabled;
    public final Boolean isSearchEnabled;
    public final Observable analyticsStream;
    public final Observable clockStream;
    public final LensRepository lensRepository;
    public final Observable lensSignal;
    public final Observable viewSignal;
    public final Observable cartSignal;
    public final Boolean isCartEnabled;
    public final Observable qualifiedSchedulersStream;
    public final Observable shoppingSignal;
    public final Observable viewStream;
    public final Boolean isLensEnabled;
    public final ArBarConfig arBarConfig;
    public final ProtoMarker2 arBarAnalytics;
    public final Signal arBarShoppingModeState;
    public final CarouselLayoutConfiguration featureFlags;
    public final Tagged2 lensCatalog;
    public final Observable hintStream;
    public final Observable parentViewStream;
    public final Observable loadingStream;
    public final Set hiddenItems;

    /**
     * Builds each provider field from a CarouselUseCaseProvider with a fixed id and wraps it in
     * DoubleCheck; the instanceof test keeps a provider that is already a DoubleCheck from being
     * wrapped twice.
     */
    public final void initProviders() {
        // Ids are not in field order: clock uses 1, lensUseCase 2 and analytics 0, and the
        // id-to-field pairing is fixed only by these lines, so reordering fields must keep each id
        // with its field.
        Provider clock = new CarouselUseCaseProvider(self, 1);
        Object uninitialized = ScopedProvider.UNINITIALIZED;
        this.clockProvider = !(clock instanceof DoubleCheck) ? new DoubleCheck(clock) : clock;
        Provider lensUseCase = new CarouselUseCaseProvider(self, 2);
        this.lensUseCaseProvider = !(lensUseCase instanceof DoubleCheck) ? new DoubleCheck(lensUseCase) : lensUseCase;
        Provider analytics = new CarouselUseCaseProvider(self, 0);
        this.analyticsProvider = !(analytics instanceof DoubleCheck) ? new DoubleCheck(analytics) : analytics;
        Provider configuration = new CarouselUseCaseProvider(self, 5);
        this.configurationProvider =
                !(configuration instanceof DoubleCheck) ? new DoubleCheck(configuration) : configuration;
        Provider onboarding = new CarouselUseCaseProvider(self, 4);
        this.onboardingProvider = !(onboarding instanceof DoubleCheck) ? new DoubleCheck(onboarding) : onboarding;
        Provider hint = new CarouselUseCaseProvider(self, 7);
        this.hintProvider = !(hint instanceof DoubleCheck) ? new DoubleCheck(hint) : hint;
        Provider componentView = new CarouselUseCaseProvider(self, 8);
        this.componentViewProvider =
                !(componentView instanceof DoubleCheck) ? new DoubleCheck(componentView) : componentView;
        Provider badgePolicy = new CarouselUseCaseProvider(self, 9);
        this.badgePolicyProvider = !(badgePolicy instanceof DoubleCheck) ? new DoubleCheck(badgePolicy) : badgePolicy;
        Provider input = new CarouselUseCaseProvider(self, 10);
        this.inputProvider = !(input instanceof DoubleCheck) ? new DoubleCheck(input) : input;
        Provider shoppingMode = new CarouselUseCaseProvider(self, 11);
        this.shoppingModeProvider =
                !(shoppingMode instanceof DoubleCheck) ? new DoubleCheck(shoppingMode) : shoppingMode;
        // viewModel takes id 6 and mainView id 3 although they are built late; the ids together
        // cover 0 to 16 once each.
        Provider viewModel = new CarouselUseCaseProvider(self, 6);
        this.viewModelProvider = !(viewModel instanceof DoubleCheck) ? new DoubleCheck(viewModel) : viewModel;
        Provider mainView = new CarouselUseCaseProvider(self, 3);
        this.mainViewProvider = !(mainView instanceof DoubleCheck) ? new DoubleCheck(mainView) : mainView;
        Provider review = new CarouselUseCaseProvider(self, 12);
        this.reviewProvider = !(review instanceof DoubleCheck) ? new DoubleCheck(review) : review;
        Provider feedback = new CarouselUseCaseProvider(self, 13);
        this.feedbackProvider = !(feedback instanceof DoubleCheck) ? new DoubleCheck(feedback) : feedback;
        Provider tooltip = new CarouselUseCaseProvider(self, 14);
        this.tooltipProvider = !(tooltip instanceof DoubleCheck) ? new DoubleCheck(tooltip) : tooltip;
        // telemetry uses 16 and adjustment 15, the reverse of their build order.
        Provider telemetry = new CarouselUseCaseProvider(self, 16);
        this.telemetryProvider = !(telemetry instanceof DoubleCheck) ? new DoubleCheck(telemetry) : telemetry;
        Provider adjustment = new CarouselUseCaseProvider(self, 15);
        this.adjustmentProvider = !(adjustment instanceof DoubleCheck) ? new DoubleCheck(adjustment) : adjustment;
    }

    /**
     * Parameter order differs from field declaration order, so a caller must follow this signature
     * exactly; each argument is stored in the field of the same name.
     */
    public ArBarViewComponent(ArBarParentComponent parentComponent, Observable cameraActionStream,
            CarouselLayoutConfiguration featureFlags, Boolean isShoppingEnabled, Boolean arBarEnabled,
            Boolean isSearchEnabled, Boolean arBarVisible, Observable viewStream, Observable analyticsStream,
            Observable onboardingConfig, Observable clockStream, LensCoreComponent lensCoreComponent,
            ProtoMarker2 arBarAnalytics, LensRepository lensRepository, Tagged2 lensCatalog,
            CarouselCustomActionRepository viewVisibility, LensDownloadStatusProvider inputEvents,
            Observable parentViewStream, Observable viewProvider, MessageLiteExtension sessionScope,
            Observable viewSignal, Observable hintStream, Observable lensSignal, Observable cartSignal,
            Observable loadingStream, Observable hintSignal, Boolean isCartEnabled, Boolean isLensEnabled,
            Observable shoppingModeSignal, ArBarConfig arBarConfig, Observable qualifiedSchedulersStream,
            Observable shoppingSignal, Signal arBarShoppingModeState, Set hiddenItems) {
        this.parentComponent = parentComponent;
        this.cameraActionStream = cameraActionStream;
        this.featureFlags = featureFlags;
        this.isShoppingEnabled = isShoppingEnabled;
        this.arBarEnabled = arBarEnabled;
        this.isSearchEnabled = isSearchEnabled;
        this.arBarVisible = arBarVisible;
        this.viewStream = viewStream;
        this.analyticsStream = analyticsStream;
        this.onboardingConfig = onboardingConfig;
        this.clockStream = clockStream;
        this.lensCoreComponent = lensCoreComponent;
        this.arBarAnalytics = arBarAnalytics;
        this.lensRepository = lensRepository;
        this.lensCatalog = lensCatalog;
        this.viewVisibility = viewVisibility;
        this.inputEvents = inputEvents;
        this.parentViewStream = parentViewStream;
        this.viewProvider = viewProvider;
        this.sessionScope = sessionScope;
        this.viewSignal = viewSignal;
        this.hintStream = hintStream;
        this.lensSignal = lensSignal;
        this.cartSignal = cartSignal;
        this.loadingStream = loadingStream;
        this.hintSignal = hintSignal;
        this.isCartEnabled = isCartEnabled;
        this.isLensEnabled = isLensEnabled;
        this.shoppingModeSignal = shoppingModeSignal;
        this.arBarConfig = arBarConfig;
        this.qualifiedSchedulersStream = qualifiedSchedulersStream;
        this.shoppingSignal = shoppingSignal;
        this.arBarShoppingModeState = arBarShoppingModeState;
        this.hiddenItems = hiddenItems;
        // Called last so every final field is assigned before any provider is created with self.
        initProviders();
    }

    /**
     * Asks the parent for its schedulers provider on each call; nothing is cached here.
     */
    @Override
    public final SchedulersProvider getSchedulersProvider() {
        return ((CameraComponentModule2) this.parentComponent).getSchedulersProvider();
    }

    /**
     * Returns the parent's asyncLayoutInflaterFactory field as it is at call time, not a value
     * captured at construction.
     */
    @Override
    public final Function1 getLensSession() {
        return ((CameraComponentModule2) this.parentComponent).asyncLayoutInflaterFactory;
    }

    /**
     * Returns the parent's camera lifecycle stream, not the viewStream field stored by this
     * component.
     */
    @Override
    public final Observable getViewStream() {
        return ((CameraComponentModule2) this.parentComponent).getCameraLifecycle();
    }

    /**
     * Forwards to the parent's attributed feature on every call.
     */
    @Override
    public final ProjectEntity getAttributedFeature() {
        return ((CameraComponentModule2) this.parentComponent).getAttributedFeature();
    }

    /**
     * Forwards to the parent's analytics event handler; case 0 of ComponentProvider8 reads the
     * same handler from its own parent.
     */
    @Override
    public final AnalyticsEventHandler getAnalyticsHandler() {
        return ((CameraComponentModule2) this.parentComponent).getAnalyticsEventHandler();
    }

    /**
     * The one getter that does not touch the parent: it returns the session scope given to the
     * constructor.
     */
    @Override
    public final MessageLiteExtension getEventScope() {
        return this.sessionScope;
    }
}
