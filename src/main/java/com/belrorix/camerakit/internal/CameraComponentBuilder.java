/*
 * Configures a camera component through chained setters, each of which updates a builder field and
 * then copies the same value onto this object cast to CameraComponentImpl. Because of that cast,
 * the builder instance must itself be a CameraComponentImpl. Layout settings live in one
 * LayoutConfiguration, which is replaced as a whole through LayoutConfiguration.copy. View-stub
 * attachables, inflated stub views and listeners accumulate in collections whose references are
 * handed to the implementation. The inflating methods need setAsyncLayoutInflaterFactory to have
 * run first. They also need a parent component that is an AppComponent with DefaultSchedulers,
 * from which they take a thread-checking clock.
 */
package com.belrorix.camerakit.internal;

import android.view.ViewGroup;
import android.view.ViewStub;

import com.belrorix.camerakit.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import unnamed.*;

public abstract class CameraComponentBuilder extends ComponentHolder2 {

    /**
     * All of these signals start as just(false). Of them, this class reassigns only attachedSignal
     * (in addSignal) and loadingSignal (in toggleEnabledSignal).
     */
    public JustSingle visibilitySignal = Observable2.just(false);
    public JustSingle carouselSignal = Observable2.just(false);
    public JustSingle lensSignal = Observable2.just(false);
    public JustSingle captureSignal = Observable2.just(false);
    public JustSingle zoomSignal = Observable2.just(false);
    public JustSingle flashSignal = Observable2.just(false);
    public JustSingle torchSignal = Observable2.just(false);
    public JustSingle focusSignal = Observable2.just(false);
    public JustSingle exposureSignal = Observable2.just(false);
    public Observable2 mediaSignal = Observable2.just(false);
    public Observable2 loadingSignal = Observable2.just(false);
    public Observable2 attachedSignal = Observable2.just(false);
    public Observable2 emptySignal = EmptyStream.instance;
    public ArrayList listeners = new ArrayList<Listener>();
    public Signal lifecycleState = Signal.just(true);
    public Function12 asyncLayoutInflaterFactory;
    public LayoutConfiguration layoutConfiguration = LayoutConfiguration.defaultConfiguration;
    /**
     * Maps each LayoutPlacement to an ArrayList of BoundAttachable in insertion order. The same
     * map object is assigned to the implementation, so later additions are visible there too.
     */
    public final LinkedHashMap placementViews = new LinkedHashMap();
    /**
     * Maps a state-holder key to the shared stream of inflated widget views built in
     * attachAboveCarouselWidgetsTo.
     */
    public final LinkedHashMap stubViews = new LinkedHashMap();
    public BooleanSignal enabledState = Signal.just(false);

    public CameraComponentBuilder() {
        // The constructor replaces the field's initial defaultConfiguration before any setter
        // runs.
        layoutConfiguration = LayoutConfigurationFactory.create();
    }

    public final CameraComponentBuilder setAsyncLayoutInflaterFactory(Function12 asyncLayoutInflaterFactory) {
        Intrinsics2.checkNotNullParameter(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
        this.asyncLayoutInflaterFactory = asyncLayoutInflaterFactory;
        // The cast succeeds only when this builder is a CameraComponentImpl. Every setter below
        // uses the same cast to write the implementation's field of the same name.
        CameraComponentImpl instance = (CameraComponentImpl) this;
        instance.asyncLayoutInflaterFactory = asyncLayoutInflaterFactory;
        return this;
    }

    public abstract CameraComponentImpl setDelegate(CameraDelegate delegate);
    public abstract CameraComponentImpl setUseCase(CameraUseCase useCase);

    public final CameraComponentBuilder applyDefaultLayoutConfiguration() {
        // Starting from emptyConfiguration discards any earlier layout setter, so call this before
        // setTouchViewStub, setLoadingOverlayStub and the carousel setters.
        LayoutConfiguration emptyConfiguration = LayoutConfiguration.emptyConfiguration;
        Intrinsics2.checkNotNullParameter(emptyConfiguration, "layoutConfiguration");
        layoutConfiguration = emptyConfiguration;
        CameraComponentImpl instance = (CameraComponentImpl) this;
        instance.layoutConfiguration = layoutConfiguration;
        // Three successive copies, each with its own trailing constant, are applied, and the
        // result is mirrored onto the implementation after each one.
        layoutConfiguration = LayoutConfiguration.copy(layoutConfiguration, null, null, null, 8388599);
        instance.layoutConfiguration = layoutConfiguration;
        layoutConfiguration = LayoutConfiguration.copy(layoutConfiguration, null, null, null, 8388575);
        instance.layoutConfiguration = layoutConfiguration;
        layoutConfiguration = LayoutConfiguration.copy(layoutConfiguration, null, null, null, 8388543);
        instance.layoutConfiguration = layoutConfiguration;
        // Turns on the default controls, overlays and widgets, and resets sessionState, which
        // discards any media repository set earlier by setMediaRepository.
        instance.defaultControlsEnabled = true;
        instance.defaultOverlaysEnabled = true;
        instance.defaultWidgetsEnabled = true;
        instance.sessionState = SessionStateDefaults.INSTANCE;
        return this;
    }

    public final CameraComponentBuilder enableExtraControls() {
        CameraComponentImpl instance = (CameraComponentImpl) this;
        instance.extraControlsEnabled = true;
        return this;
    }

    public final void setLoadingOverlayStub() {
        // Puts the loading-overlay stub id in the fourth copy argument and keeps the rest of the
        // current configuration.
        layoutConfiguration = LayoutConfiguration.copy(layoutConfiguration, null, null, R.id.lenses_camera_lens_loading_overlay_view_stub, 8388599);
        CameraComponentImpl instance = (CameraComponentImpl) this;
        instance.layoutConfiguration = layoutConfiguration;
    }

    public final CameraComponentBuilder setTouchViewStub() {
        // Puts the touch-view stub id in the third copy argument and keeps the rest of the current
        // configuration.
        layoutConfiguration = LayoutConfiguration.copy(layoutConfiguration, null, R.id.lenses_camera_touch_view_stub, null, 8388603);
        CameraComponentImpl instance = (CameraComponentImpl) this;
        instance.layoutConfiguration = layoutConfiguration;
        return this;
    }

    public final void attachAboveCarouselWidgetsTo(ViewStub viewStub) {
        Intrinsics2.checkNotNullParameter(viewStub, "viewStub");
        // The parent must be an AppComponent whose schedulers are DefaultSchedulers, or these
        // casts throw ClassCastException.
        ComponentParent parentComponent = getParentComponent();
        Schedulers3 schedulerFactory = ((AppComponent) parentComponent).schedulers;
        ProjectEntity projectEntity = ((AppComponent) parentComponent).projectEntity;
        Clock clock = ((DefaultSchedulers) schedulerFactory).clockFor(projectEntity, "CameraComponent.attachAboveCarouselWidgetsTo");
        Map stubViews = this.stubViews;
        DefaultStateHolder instance = DefaultStateHolder.INSTANCE;
        JustSingle observable = Observable2.just(viewStub);
        int lenses_camera_above_carousel_widgets = R.layout.lenses_camera_above_carousel_widgets;
        Function12 inflaterFactory = this.asyncLayoutInflaterFactory;
        // Either the helper throws or the following throw null does, so inflation never starts
        // without a factory.
        if (inflaterFactory == null) {
            Intrinsics2.throwUninitializedPropertyAccessException("asyncLayoutInflaterFactory");
            throw null;
        }

        // Subscribe, observe and unsubscribe all use the clock's checkThreadWith scheduler. The
        // stream is stored under DefaultStateHolder.INSTANCE, so a repeated call replaces the
        // previous stream. replay().share() is applied so that subscribers share one stream.
        stubViews.put(instance, observable.inflate(new InflateRequest(lenses_camera_above_carousel_widgets, ViewGroup.class, true, inflaterFactory, null, true, false, false)).subscribeOn(clock.checkThreadWith()).observeOn(clock.checkThreadWith()).unsubscribeOn(clock.checkThreadWith()).replay().share());
        LinkedHashMap linkedHashMap = this.stubViews;
        CameraComponentImpl component = (CameraComponentImpl) this;
        // getClass() only forces a NullPointerException on a null map before the map is handed
        // over.
        linkedHashMap.getClass();
        component.stubViews = linkedHashMap;
    }

    public static void setDownloadAnimation(
        CameraComponentBuilder self,
        Integer loadingVector,
        Integer retryVector,
        Integer spinnerDrawable,
        Integer progressBarColor,
        Integer backgroundDrawable,
        boolean animate,
        boolean renderFirstSlot
    ) {
        // The style is always SPINNER, so the null check on it never fails.
        LoadingIndicatorStyle loadingIndicatorStyle = LoadingIndicatorStyle.SPINNER;
        Intrinsics2.checkNotNullParameter(loadingIndicatorStyle, "downloadAnimationType");
        self.layoutConfiguration = LayoutConfiguration.copy(self.layoutConfiguration, new ViewStubReference(R.id.lenses_camera_carousel_view_stub), null, null, 8388605);
        CameraComponentImpl instance = (CameraComponentImpl) self;
        instance.layoutConfiguration = self.layoutConfiguration;
        // animate feeds both the carousel animation and interactiveLensThumbnailsEnabled.
        instance.carouselAnimation = CarouselConfigFactory.bindCarouselAnimation(loadingVector, retryVector, spinnerDrawable, progressBarColor, backgroundDrawable, animate, loadingIndicatorStyle, false);
        instance.interactiveLensThumbnailsEnabled = animate;
        instance.renderFirstSlot = renderFirstSlot;
    }

    public static void setMediaRepository(CameraComponentBuilder builder, ComponentFactory mediaRepository, JustSingle showEditForVideos) {
        // The gallery picker is always off here. The new MediaPickerEnabledState replaces any
        // sessionState, including the defaults set by applyDefaultLayoutConfiguration, so call
        // this after that method.
        JustSingle showGalleryPicker = Observable2.just(false);
        Intrinsics2.checkNotNullParameter(mediaRepository, "mediaRepository");
        MediaPickerEnabledState sessionState = new MediaPickerEnabledState(mediaRepository, showEditForVideos, showGalleryPicker, false);
        CameraComponentImpl instance = (CameraComponentImpl) builder;
        instance.sessionState = sessionState;
    }

    public final void addViewStubAttachables(
        LayoutPlacement layoutPlacement,
        BoundAttachable... viewStubAttachableBuilder
    ) {
        Intrinsics2.checkNotNullParameter(layoutPlacement, "layoutPlacement");
        Intrinsics2.checkNotNullParameter(viewStubAttachableBuilder, "viewStubAttachableBuilder");
        LinkedHashMap linkedHashMap = this.placementViews;
        // Gets or creates the list for a placement: the first call stores a new ArrayList, and
        // later calls append to it, keeping order and duplicates. For example, adding [a, b] and
        // then [c] to one placement yields [a, b, c].
        Object orPut = linkedHashMap.get(layoutPlacement);
        if (orPut == null) {
            Collection created = new ArrayList();
            linkedHashMap.put(layoutPlacement, created);
            orPut = created;
        }
        Collection attachables = (Collection) orPut;
        List list = Arrays.asList(viewStubAttachableBuilder);
        Intrinsics2.checkNotNullExpressionValue(list, "ArraysUtilJVM.asList(this)");
        attachables.addAll(list);
        LinkedHashMap linkedHashMap2 = this.placementViews;
        CameraComponentImpl instance = (CameraComponentImpl) this;
        linkedHashMap2.getClass();
        instance.placementViews = linkedHashMap2;
    }

    public final void addDefaultViewStubAttachables(BoundAttachable... attachables) {
        // Copies the varargs array and files the attachables under DefaultStateHolder.INSTANCE,
        // the same key that attachAboveCarouselWidgetsTo uses in stubViews.
        addViewStubAttachables(DefaultStateHolder.INSTANCE, Arrays.copyOf(attachables, attachables.length));
    }

    public final CameraComponentBuilder attachViewStub(ObserverWrapper observer) {
        Schedulers3 schedulerFactory = ((AppComponent) getParentComponent()).schedulers;
        ProjectEntity projectEntity = ((AppComponent) getParentComponent()).projectEntity;
        Clock clock = ((DefaultSchedulers) schedulerFactory).clockFor(projectEntity, "");
        // Reads root from the layout configuration as it stands at call time, so layout setters
        // must run before this method.
        int rootId = this.layoutConfiguration.root;
        Function12 inflaterFactory = this.asyncLayoutInflaterFactory;
        if (inflaterFactory == null) {
            Intrinsics2.throwUninitializedPropertyAccessException("asyncLayoutInflaterFactory");
            throw null;
        }
        Class<ViewGroup> clazz = ViewGroup.class;
        HandlerScheduler scheduler = clock.checkThreadWith();
        // Here the scheduler goes into the request itself and is applied again through
        // SchedulerOperators.forScheduler. The resulting stream is assigned to the implementation
        // and not stored in stubViews.
        Observable2 viewStubSignal = observer.inflate(new InflateRequest(rootId, clazz, true, inflaterFactory, scheduler, true, false, false)).compose(SchedulerOperators.forScheduler(clock.checkThreadWith()));
        CameraComponentImpl instance = (CameraComponentImpl) this;
        instance.viewStubSignal = viewStubSignal;
        return this;
    }

    /**
     * Returns the same object, typed as CameraComponentImpl instead of the builder.
     */
    public final CameraComponentImpl enableExtraOverlays() {
        CameraComponentImpl instance = (CameraComponentImpl) this;
        instance.extraOverlaysEnabled = true;
        return instance;
    }

    public final CameraComponentBuilder enableExtraWidgets() {
        CameraComponentImpl instance = (CameraComponentImpl) this;
        instance.extraWidgetsEnabled = true;
        return this;
    }

    public final void addListener(Listener listener) {
        // Appends without a duplicate check, so a listener added twice appears twice.
        this.listeners.add(listener);
        ArrayList arrayList = this.listeners;
        CameraComponentImpl instance = (CameraComponentImpl) this;
        arrayList.getClass();
        instance.listeners = arrayList;
    }

    public final CameraComponentBuilder addSignal(Observable2 signal) {
        Intrinsics2.checkNotNullParameter(signal, "signal");
        // Each call zips the new signal onto the combination so far, which starts as just(false).
        // After two calls, the result is just(false) zipped with the first signal and then with
        // the second.
        attachedSignal = attachedSignal.zipWith(signal);
        Observable2 combinedSignal = attachedSignal;
        CameraComponentImpl instance = (CameraComponentImpl) this;
        instance.signals = combinedSignal;
        return this;
    }

    public final CameraComponentBuilder setLensesCarouselVisibility(
        JustSingle visibilitySignal, boolean interactiveLensThumbnailsEnabled, boolean renderFirstSlot) {
        // Writes the second copy argument with the same trailing constant as setDownloadAnimation
        // and sets the same two flags. Whichever of the two methods runs last decides
        // interactiveLensThumbnailsEnabled and renderFirstSlot.
        layoutConfiguration = LayoutConfiguration.copy(layoutConfiguration, new VisibilityHolder(visibilitySignal), null, null, 8388605);
        CameraComponentImpl instance = (CameraComponentImpl) this;
        instance.layoutConfiguration = layoutConfiguration;
        instance.interactiveLensThumbnailsEnabled = interactiveLensThumbnailsEnabled;
        instance.renderFirstSlot = renderFirstSlot;
        return this;
    }

    public final void toggleEnabledSignal() {
        // Each call zips one more just(true) onto loadingSignal, so repeated calls lengthen the
        // chain instead of flipping a value back.
        loadingSignal = loadingSignal.zipWith(Observable2.just(true));
        Observable2 enabledSignal = loadingSignal;
        CameraComponentImpl instance = (CameraComponentImpl) this;
        instance.enabledSignal = enabledSignal;
    }

    public final CameraComponentBuilder setViewTracker() {
        // Each call creates a new ViewTracker, which replaces the previous one.
        ViewTracker viewTracker = new ViewTracker();
        CameraComponentImpl instance = (CameraComponentImpl) this;
        instance.viewTracker = viewTracker;
        return this;
    }

    public abstract CameraComponentImpl bindSignal(Observable2 signal);
    public abstract CameraComponentImpl bindAsyncLayoutInflaterFactory(Function12 asyncLayoutInflaterFactory);
}
