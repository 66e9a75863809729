/*
 * Collects the streams, flags and default strategies that an ArBarViewComponent needs, then builds
 * it. The constructor gives every reference field a default, such as an empty stream, a
 * single-value stream or a shared singleton, so build succeeds with no further calls. The add
 * methods map Boolean signals to states and merge them into carouselAppearance. bindViewProvider
 * inflates the carousel layout and passes the views to bindViewProvider2, which turns them into
 * viewState bound to the camera component lifecycle. Set lensesSet and scheduler before binding,
 * because both are read at bind time. build copies every field into a CarouselComponentParams,
 * null-checks it, runs BuilderRequirements.check and passes the values on.
 */
package com.belrorix.camerakit.internal;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import unnamed.*;

/**
 * All fields are public and mutable, so callers may also assign them directly between construction
 * and build; build reads each one at the moment it runs.
 */
public final class LensesCarouselBuilder implements Builder3 {

    /**
     * Holds the CameraComponentModule2 passed to the constructor, so the casts back to that type
     * in the bind methods succeed.
     */
    public final CarouselDependencies dependencies;
    /**
     * bindViewProvider2 passes this to onScheduler; replacing it after binding does not affect the
     * viewState already built.
     */
    public PromptSourceFactory scheduler;
    public LensDownloadStatusProvider downloadStatusProvider;
    public CarouselCustomActionRepository customActionRepository;
    public MessageLiteExtension messageExtension;
    public LensEventMarker lensEventMarker;
    /**
     * Starts as Signal.createDefault with FALSE, the same value that seeds cameraModeSignal.
     */
    public Signal timer;

    /**
     * Stays EmptyStream until bindViewProvider or bindViewProvider2 replaces it.
     */
    public Observable2 viewState;
    /**
     * bindViewProvider reads its layoutId when it runs, so later changes do not alter a layout
     * that is already bound.
     */
    public CarouselLayoutConfiguration lensesSet;
    /**
     * The six flags default to false. build autoboxes them, so their requireNonNull checks there
     * cannot fail.
     */
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;
    /**
     * Starts by emitting InactiveCarouselState and then DefaultState. Each add call wraps the
     * previous stream in a merge, so signals add up rather than replace one another.
     */
    public Observable2 carouselAppearance;
    public Observable2 cameraAverageFps;
    public Observable2 windowRect;
    public DeviceLayoutTracker layoutSource;
    public ProtoMarker2 protoMarker;
    public PositionInferStrategy placementSource;
    public Tagged2 taggedSource;
    public Observable2 cameraSignal;
    public Observable2 captureSignal;
    public Observable2 lensExplorerSignal;
    public Observable2 shoppingSignal;
    public Observable2 inLensesCollectionMode;
    public Observable2 lensSelectionSignal;
    public boolean flagE;
    public Observable2 closeSignal;
    public boolean flagF;
    public Observable2 analyticsSignal;
    public Observable2 cameraModeSignal;
    /**
     * Keeps insertion order. build hands this same set instance on; the builder makes no copy of
     * it.
     */
    public LinkedHashSet hiddenItems;
    public Observable2 hideLensExplorerBadgeWhen;
    public SortFactories layoutConfig;
    public Observable2 explorerSignal;
    public Observable2 featureSignal;
    public Observable2 hideBitmojiPopupWhen;

    /**
     * Fills every reference field, so with an unchanged builder only a null dependencies argument
     * or a field set to null can fail build's null checks.
     */
    public LensesCarouselBuilder(final CameraComponentModule2 dependencies) {
        this.dependencies = dependencies;
        viewState = EmptyStream.INSTANCE;
        scheduler = DefaultPromptSourceFactory.INSTANCE;
        CarouselLayoutConfiguration defaultConfiguration = CarouselLayoutConfiguration.DEFAULT;
        CarouselLayoutRegistry.initialize();
        lensesSet = defaultConfiguration;
        carouselAppearance = Observable2.of(InactiveCarouselState.INSTANCE, DefaultState.INSTANCE);
        cameraAverageFps = EmptyStream.INSTANCE;
        windowRect = Observable2.just(Rect2.EMPTY);
        layoutSource = DefaultDeviceLayoutTracker.INSTANCE;
        protoMarker = DefaultProtoMarker.INSTANCE;
        placementSource = DefaultPositionInferStrategy.INSTANCE;
        taggedSource = DefaultTagged.INSTANCE;
        customActionRepository = EmptyCustomActionRepository.INSTANCE;
        downloadStatusProvider = DefaultLensDownloadStatusProvider.INSTANCE;
        cameraSignal = EmptyStream.INSTANCE;
        lensExplorerSignal = EmptyStream.INSTANCE;
        analyticsSignal = EmptyStream.INSTANCE;
        shoppingSignal = EmptyStream.INSTANCE;
        hideLensExplorerBadgeWhen = EmptyStream.INSTANCE;
        hideBitmojiPopupWhen = EmptyStream.INSTANCE;
        inLensesCollectionMode = EmptyStream.INSTANCE;
        lensSelectionSignal = EmptyStream.INSTANCE;
        // Unlike most signals here, which start as EmptyStream, this one starts with the single
        // value CaptureSignalValue.INITIAL.
        captureSignal = Observable2.just(CaptureSignalValue.INITIAL);
        messageExtension = DefaultMessageLiteExtension.INSTANCE;
        lensEventMarker = DefaultLensEventMarker.INSTANCE;
        featureSignal = EmptyStream.INSTANCE;
        explorerSignal = EmptyStream.INSTANCE;
        closeSignal = EmptyStream.INSTANCE;
        hiddenItems = new LinkedHashSet<>();
        layoutConfig = DefaultSortFactories.INSTANCE;
        // One FALSE seeds both cameraModeSignal and timer.
        Boolean initialValue = Boolean.FALSE;
        cameraModeSignal = Observable2.just(initialValue);
        timer = Signal.createDefault(initialValue);
    }

    /**
     * For example, a signal that emits true and then false adds ActiveSelectionState and then
     * DefaultState to carouselAppearance. A null element throws when it is unboxed in
     * toSelectionState.
     */
    public final LensesCarouselBuilder addCarouselSignal(final Observable2 signal) {
        carouselAppearance = carouselAppearance.mergeWith(signal.map(value -> toSelectionState((Boolean) value)));
        return this;
    }

    /**
     * Same merge as addCarouselSignal, but true maps to ActiveCarouselState and false to
     * InactiveCarouselState.
     */
    public final LensesCarouselBuilder addCarouselVisibilitySignal(final Observable2 i) {
        carouselAppearance = carouselAppearance.mergeWith(i.map(value -> toCarouselState((Boolean) value)));
        return this;
    }

    /**
     * Inflates lensesSet.layoutId as a CarouselView on the scheduler of a lifecycle-scoped clock,
     * then binds the resulting view stream through bindViewProvider2. The cast to
     * DefaultSurfaceProvider throws ClassCastException for any other SurfaceProvider.
     */
    public final void bindViewProvider(final Observable2 provider) {
        SurfaceProvider surfaceProvider = ((CameraComponentModule2) dependencies).getSurfaceProvider();
        CameraComponentLifecycle lifecycle = ((CameraComponentModule2) dependencies).getCameraComponentLifecycle();
        // Each call builds a new LifecycleScope; bindViewProvider2 builds another one for its own
        // clock.
        LifecycleScope scope = new LifecycleScope(lifecycle, ScopeName.of(""), ScopeOptions.DEFAULT);
        DefaultSurfaceProvider defaultSurfaceProvider = (DefaultSurfaceProvider) surfaceProvider;
        final Clock schedulers = new ScopedClock(scope, defaultSurfaceProvider.schedulerSource);
        int layoutId = lensesSet.layoutId;
        AsyncLayoutInflaterFactory inflaterFactory =
                ((CameraComponentModule2) dependencies).asyncLayoutInflaterFactory;
        TaskScheduler viewScheduler = schedulers.scheduler();
        bindViewProvider2(provider.compose(new ViewInflationTransformer(
                layoutId, CarouselView.class, true, inflaterFactory, viewScheduler, true, true, false)));
    }

    /**
     * Replaces viewState; calling it again discards the earlier binding rather than merging with
     * it. Views from the provider are moved onto scheduler, bound to the camera component
     * lifecycle and, through switchMap, turned into createSignal streams, with the result composed
     * onto this clock's scheduler.
     */
    public final void bindViewProvider2(final Observable2 viewProvider) {
        // A null provider fails here, before any scope or clock is created.
        Preconditions3.checkParameterNotNull(viewProvider, "viewProvider");
        SurfaceProvider surfaceProvider = ((CameraComponentModule2) dependencies).getSurfaceProvider();
        CameraComponentLifecycle lifecycle = ((CameraComponentModule2) dependencies).getCameraComponentLifecycle();
        LifecycleScope scope = new LifecycleScope(lifecycle, ScopeName.of(""), ScopeOptions.DEFAULT);
        DefaultSurfaceProvider defaultSurfaceProvider = (DefaultSurfaceProvider) surfaceProvider;
        final Clock schedulers = new ScopedClock(scope, defaultSurfaceProvider.schedulerSource);
        // The three tag calls all use the same label built by Preconditions3.concat. Only the
        // switchMap callback uses the schedulers clock created above.
        this.viewState = StreamTags.tag(LifecycleBinding.bind(StreamTags.tag(StreamTags.tag(viewProvider,
                                Preconditions3.concat("", "LOOK:"))
                                .onScheduler(scheduler), Preconditions3.concat("", "LOOK:")),
                        ((CameraComponentModule2) dependencies).getCameraComponentLifecycle())
                .switchMap(view -> createSignal(schedulers, (CarouselView) view)), Preconditions3.concat("", "LOOK:"))
                .compose(SchedulerTransformers.of(schedulers.scheduler()));
    }

    @Override
    public Object build() {
        CarouselComponentParams builder = new CarouselComponentParams();

        // Every value below follows the same steps: read the field, null-check it, then store it
        // in the params object, so a null field fails build before any component exists.
        Observable2 observable = viewState;
        Objects.requireNonNull(observable);
        builder.viewState = observable;

        CarouselLayoutConfiguration carouselLayoutConfiguration = lensesSet;
        Objects.requireNonNull(carouselLayoutConfiguration);
        builder.lensesSet = carouselLayoutConfiguration;

        Boolean bool = flagA;
        Objects.requireNonNull(bool);
        builder.flagA = bool;

        Observable2 carouselAppearance = this.carouselAppearance;
        Preconditions3.checkNotNull(carouselAppearance, "carouselAppearance");
        builder.carouselAppearance = carouselAppearance;

        Observable2 cameraAverageFps = this.cameraAverageFps;
        Preconditions3.checkNotNull(cameraAverageFps, "cameraAverageFps");
        builder.cameraAverageFps = cameraAverageFps;

        bool = flagC;
        Objects.requireNonNull(bool);
        builder.flagC = bool;

        bool = flagB;
        Objects.requireNonNull(bool);
        builder.flagB = bool;

        bool = flagD;
        Objects.requireNonNull(bool);
        builder.flagD = bool;

        Observable2 windowRect = this.windowRect;
        Preconditions3.checkNotNull(windowRect, "windowRect");
        builder.windowRect = windowRect;

        CarouselDependencies carouselDependencies = dependencies;
        Objects.requireNonNull(carouselDependencies);
        builder.dependencies = carouselDependencies;

        DeviceLayoutTracker deviceLayoutTracker = layoutSource;
        Objects.requireNonNull(deviceLayoutTracker);
        builder.layoutSource = deviceLayoutTracker;

        ProtoMarker2 signalSink = protoMarker;
        Objects.requireNonNull(signalSink);
        builder.protoMarker = signalSink;

        PositionInferStrategy positionInferStrategy = placementSource;
        Objects.requireNonNull(positionInferStrategy);
        builder.placementSource = positionInferStrategy;

        Tagged2 snapshotPendingLensesSource = taggedSource;
        Objects.requireNonNull(snapshotPendingLensesSource);
        builder.taggedSource = snapshotPendingLensesSource;

        CarouselDependencies cameraComponent = dependencies;
        Objects.requireNonNull(cameraComponent);
        builder.dependencies = cameraComponent;

        LensDownloadStatusProvider lensDownloadStatusProvider = downloadStatusProvider;
        Objects.requireNonNull(lensDownloadStatusProvider);
        builder.downloadStatusProvider = lensDownloadStatusProvider;

        Observable2 observable2 = cameraSignal;
        Objects.requireNonNull(observable2);
        builder.cameraSignal = observable2;

        Observable2 observable3 = captureSignal;
        Objects.requireNonNull(observable3);
        builder.captureSignal = observable3;

        MessageLiteExtension messageExtension = this.messageExtension;
        Objects.requireNonNull(messageExtension);
        builder.messageExtension = messageExtension;

        LensEventMarker lensEventMarker = this.lensEventMarker;
        Objects.requireNonNull(lensEventMarker);
        builder.lensEventMarker = lensEventMarker;

        Observable2 observable6 = lensExplorerSignal;
        Objects.requireNonNull(observable6);
        builder.lensExplorerSignal = observable6;

        Observable2 observable8 = analyticsSignal;
        Objects.requireNonNull(observable8);
        builder.analyticsSignal = observable8;

        Observable2 observable9 = shoppingSignal;
        Objects.requireNonNull(observable9);
        builder.shoppingSignal = observable9;

        Observable2 observable10 = hideLensExplorerBadgeWhen;
        Preconditions3.checkNotNull(observable10, "hideLensExplorerEntryPointBadgeWhen");
        builder.hideLensExplorerBadgeWhen = observable10;

        Observable2 observable11 = hideBitmojiPopupWhen;
        Preconditions3.checkNotNull(observable11, "hideBitmojiPopupWhen");
        builder.hideBitmojiPopupWhen = observable11;

        Observable2 observable12 = lensSelectionSignal;
        Objects.requireNonNull(observable12);
        builder.lensSelectionSignal = observable12;

        Boolean bool2 = flagE;
        Objects.requireNonNull(bool2);
        builder.flagE = bool2;

        Observable2 observable13 = featureSignal;
        Objects.requireNonNull(observable13);
        builder.featureSignal = observable13;

        SortFactories sortFactories = layoutConfig;
        Objects.requireNonNull(sortFactories);
        builder.layoutConfig = sortFactories;

        Observable2 observable14 = explorerSignal;
        Objects.requireNonNull(observable14);
        builder.explorerSignal = observable14;

        Observable2 observable15 = closeSignal;
        Objects.requireNonNull(observable15);
        builder.closeSignal = observable15;

        CarouselCustomActionRepository customActionRepository = this.customActionRepository;
        Objects.requireNonNull(customActionRepository);
        builder.customActionRepository = customActionRepository;

        LinkedHashSet linkedHashSet2 = hiddenItems;
        Objects.requireNonNull(linkedHashSet2);
        builder.hiddenItems = linkedHashSet2;

        Boolean bool3 = this.flagF;
        Objects.requireNonNull(bool3);
        builder.flagF = bool3;

        Observable2 observable7 = cameraModeSignal;
        Objects.requireNonNull(observable7);
        builder.cameraModeSignal = observable7;

        Observable2 observable16 = inLensesCollectionMode;
        Preconditions3.checkNotNull(observable16, "isInLensesCollectionMode");
        builder.inLensesCollectionMode = observable16;

        Signal timer = this.timer;
        Objects.requireNonNull(timer);
        builder.timer = timer;

        // A second pass checks each params value against its expected type through
        // BuilderRequirements.check, after every field has been copied.
        BuilderRequirements.check(builder.viewState, Observable2.class);
        BuilderRequirements.check(builder.lensesSet, CarouselLayoutConfiguration.class);
        BuilderRequirements.check(builder.flagA, Boolean.class);
        BuilderRequirements.check(builder.flagB, Boolean.class);
        BuilderRequirements.check(builder.flagD, Boolean.class);
        BuilderRequirements.check(builder.flagC, Boolean.class);
        BuilderRequirements.check(builder.inLensesCollectionMode, Observable2.class);
        BuilderRequirements.check(builder.carouselAppearance, Observable2.class);
        BuilderRequirements.check(builder.cameraAverageFps, Observable2.class);
        BuilderRequirements.check(builder.windowRect, Observable2.class);
        BuilderRequirements.check(builder.layoutSource, DeviceLayoutTracker.class);
        BuilderRequirements.check(builder.protoMarker, ProtoMarker2.class);
        BuilderRequirements.check(builder.placementSource, PositionInferStrategy.class);
        BuilderRequirements.check(builder.taggedSource, Tagged2.class);
        BuilderRequirements.check(builder.customActionRepository, CarouselCustomActionRepository.class);
        BuilderRequirements.check(builder.downloadStatusProvider, LensDownloadStatusProvider.class);
        BuilderRequirements.check(builder.cameraSignal, Observable2.class);
        BuilderRequirements.check(builder.captureSignal, Observable2.class);
        BuilderRequirements.check(builder.messageExtension, MessageLiteExtension.class);
        BuilderRequirements.check(builder.lensEventMarker, LensEventMarker.class);
        BuilderRequirements.check(builder.lensExplorerSignal, Observable2.class);
        BuilderRequirements.check(builder.cameraModeSignal, Observable2.class);
        BuilderRequirements.check(builder.analyticsSignal, Observable2.class);
        BuilderRequirements.check(builder.shoppingSignal, Observable2.class);
        BuilderRequirements.check(builder.hideLensExplorerBadgeWhen, Observable2.class);
        BuilderRequirements.check(builder.hideBitmojiPopupWhen, Observable2.class);
        BuilderRequirements.check(builder.lensSelectionSignal, Observable2.class);
        BuilderRequirements.check(builder.flagE, Boolean.class);
        BuilderRequirements.check(builder.flagF, Boolean.class);
        BuilderRequirements.check(builder.featureSignal, Observable2.class);
        BuilderRequirements.check(builder.layoutConfig, SortFactories.class);
        BuilderRequirements.check(builder.explorerSignal, Observable2.class);
        BuilderRequirements.check(builder.closeSignal, Observable2.class);
        BuilderRequirements.check(builder.timer, Signal.class);
        BuilderRequirements.check(builder.hiddenItems, Set.class);
        BuilderRequirements.check(builder.dependencies, CarouselDependencies.class);

        // The arguments are positional and their order differs from the copy order above, for
        // example flagA, flagB, flagD, flagC. Keep this list in step with the ArBarViewComponent
        // constructor when adding or moving a parameter.
        return new ArBarViewComponent(
                builder.dependencies,
                builder.viewState,
                builder.lensesSet,
                builder.flagA,
                builder.flagB,
                builder.flagD,
                builder.flagC,
                builder.inLensesCollectionMode,
                builder.carouselAppearance,
                builder.cameraAverageFps,
                builder.windowRect,
                builder.layoutSource,
                builder.protoMarker,
                builder.placementSource,
                builder.taggedSource,
                builder.customActionRepository,
                builder.downloadStatusProvider,
                builder.cameraSignal,
                builder.captureSignal,
                builder.messageExtension,
                builder.lensExplorerSignal,
                builder.cameraModeSignal,
                builder.analyticsSignal,
                builder.hideLensExplorerBadgeWhen,
                builder.hideBitmojiPopupWhen,
                builder.lensSelectionSignal,
                builder.flagE,
                builder.flagF,
                builder.featureSignal,
                builder.layoutConfig,
                builder.explorerSignal,
                builder.closeSignal,
                builder.timer,
                builder.hiddenItems
        );
    }

    /**
     * Unboxes b, so a null b throws NullPointerException. true gives ActiveSelectionState and
     * false gives DefaultState.
     */
    public static final SelectionState toSelectionState(final Boolean b) {
        return b.booleanValue() ? ActiveSelectionState.INSTANCE : DefaultState.INSTANCE;
    }

    /**
     * Unboxes b the same way; true gives ActiveCarouselState and false gives
     * InactiveCarouselState.
     */
    public static final CarouselState toCarouselState(final Boolean b) {
        return b.booleanValue() ? ActiveCarouselState.INSTANCE : InactiveCarouselState.INSTANCE;
    }

    /**
     * Resets the view by passing it EmptyResult.
     */
    public static final void acceptDefault(final CarouselView view) {
        view.accept(EmptyResult.INSTANCE);
    }

    /**
     * Emits nothing itself. It casts the emitter to ObservableSource2, which throws for other
     * emitter types, and registers a cancel action that resets the view through acceptDefault.
     */
    public static final void subscribeAccept(final CarouselView view, final Emitter emitter) {
        CancelAction cancelAction = () -> acceptDefault(view);
        ((ObservableSource2) emitter).setCancelAction(cancelAction);
    }

    /**
     * Emits the view once, then subscribes the created part on the clock's scheduler. That part
     * only registers the cancel action, so the view receives EmptyResult when this inner
     * subscription is cancelled.
     */
    public static final BadgeState createSignal(final Clock schedulers, final CarouselView view) {
        return Observable2.concat(Observable2.just((Object) view), Observable2.create((SubscriptionFactory)
                emitter -> subscribeAccept(view, emitter))
                .withScheduler(schedulers.scheduler()));
    }
}
