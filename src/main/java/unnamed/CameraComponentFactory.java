/*
 * Builds the camera view component in one static call. The eleven arguments are packed into a
 * parameters object, and a generated component builder turns that into a ViewInflatingBuilder. A
 * long chain of field assignments and with-calls then fills the builder's slots. Some slots copy
 * values the component already produced, and the rest get fixed defaults: flag streams built from
 * false, signal streams built from the empty value, or shared singleton instances. After each
 * with-call the returned builder is cast back to CameraBuilderImpl before more fields are set, so
 * every step must return that concrete type or a ClassCastException stops construction.
 */
package unnamed;

import android.content.Context;

import com.belrorix.camerakit.internal.*;
import com.belrorix.lenses.core.camera.R;

import java.util.List;

public final class CameraComponentFactory {
    /**
     * The caller receives the builder left after the final three chained with-calls. All defaults
     * below have been written into that object graph by then, so features start switched off and
     * signals start inert.
     */
    public static ViewInflatingBuilder create(AbstractNamespace namespace, TimeoutDisposable timeoutDisposable,
            Context context, ResultProvider2 resultProvider, ConfigProvider4 configProvider,
            Observable2<ComponentProvider> componentProviders, Observable2<CameraSignal> cameraSignals, Tracer tracer,
            Factory2<CarouselConfigHolder> carouselConfigFactory, SharedServices sharedServices,
            RenderOptions renderOptions) {
        // The same parameters object is assigned to the component builder's parameters field and
        // also passed to build, with the field set first.
        CameraComponentParams params = new CameraComponentParams(namespace, timeoutDisposable, context,
                resultProvider, configProvider, componentProviders, cameraSignals, tracer, carouselConfigFactory,
                sharedServices, renderOptions);

        BuilderBase componentBuilder = DaggerComponentImpl.builder();
        componentBuilder.parameters = params;
        // The cast requires the generated component to return a ViewInflatingBuilder; any other
        // type throws ClassCastException here.
        ViewInflatingBuilder builder = (ViewInflatingBuilder) componentBuilder.build(params);

        AsyncLayoutInflaterFactory loader = AsyncLayoutInflaterFactory.INSTANCE;
        // Wraps the context in the camera theme overlay resource so views inflated through it pick
        // up that theme. The result is stored on the builder and also copied into the resolved
        // theme slot just below.
        ResultFunction themeFactory = builder.themeFactory = AsyncLayoutInflaterFactory.createThemed(params.context,
                R.style.ThemeOverlay_Lenses_Camera);

        CameraBuilderImpl impl = (CameraBuilderImpl) builder;
        impl.resolvedThemeFactory = themeFactory;
        // Each value the component already filled in is copied into a matching resolved field. If
        // any of them is null, construction stops at once with a NullPointerException, because
        // throw null throws one.
        ComponentConfig config = builder.config;
        if (config == null) {
            throw null;
        }
        impl.resolvedConfig = config;
        Observable2<Boolean> loadingEnabled = builder.loadingEnabled;
        if (loadingEnabled == null) {
            throw null;
        }
        impl.resolvedLoadingEnabled = loadingEnabled;
        Observable2<Boolean> visibleEnabled = builder.visibleEnabled;
        if (visibleEnabled == null) {
            throw null;
        }
        impl.resolvedVisibleEnabled = visibleEnabled;
        Observable2<Boolean> finishedEnabled = builder.finishedEnabled;
        if (finishedEnabled == null) {
            throw null;
        }
        impl.resolvedFinishedEnabled = finishedEnabled;
        Observable2<Boolean> stubEnabled = builder.stubEnabled;
        if (stubEnabled == null) {
            throw null;
        }
        impl.resolvedStubEnabled = stubEnabled;
        Observable2<Boolean> fallbackEnabled = builder.fallbackEnabled;
        if (fallbackEnabled == null) {
            throw null;
        }
        impl.resolvedFallbackEnabled = fallbackEnabled;
        Observable2<Boolean> errorEnabled = builder.errorEnabled;
        if (errorEnabled == null) {
            throw null;
        }
        impl.resolvedErrorEnabled = errorEnabled;
        Observable2<SignalEvent> placeholderSignal = builder.placeholderSignal;
        if (placeholderSignal == null) {
            throw null;
        }
        impl.resolvedPlaceholderSignal = placeholderSignal;
        Observable2<Boolean> hiddenEnabled = builder.hiddenEnabled;
        if (hiddenEnabled == null) {
            throw null;
        }
        impl.resolvedHiddenEnabled = hiddenEnabled;
        Observable2<Boolean> anchorEnabled = builder.anchorEnabled;
        if (anchorEnabled == null) {
            throw null;
        }
        impl.resolvedAnchorEnabled = anchorEnabled;
        // The decorator list is assigned by reference, so the resolved field and the builder's
        // field refer to the same list object.
        List decorators = builder.decorators;
        if (decorators == null) {
            throw null;
        }
        impl.resolvedDecorators = decorators;
        // From here on the builder gets defaults rather than component values: flag streams made
        // from the single value false and signal streams made from the empty value. The null
        // checks after each factory call stop construction if a factory returns null.
        Observable2 recordingFlags = Observable2.just(Boolean.FALSE);
        if (recordingFlags == null) {
            throw null;
        }
        impl.recordingFlags = recordingFlags;
        Observable2 mutedFlags = Observable2.just(Boolean.FALSE);
        if (mutedFlags == null) {
            throw null;
        }
        impl.mutedFlags = mutedFlags;
        impl.flashFlags = Preconditions2.observableOf(Boolean.FALSE);
        impl.nightModeFlags = Preconditions2.observableOf(Boolean.FALSE);
        impl.portraitFlags = Preconditions2.observableOf(Boolean.FALSE);
        Observable2 focusSignal = Preconditions2.observableOf(EmptyValue.INSTANCE);
        if (focusSignal == null) {
            throw null;
        }
        impl.focusSignal = focusSignal;
        Observable2 zoomFlags = Observable2.just(Boolean.FALSE);
        if (zoomFlags == null) {
            throw null;
        }
        impl.zoomFlags = zoomFlags;
        Observable2 captureSignal = Preconditions2.observableOf(EmptyValue.INSTANCE);
        if (captureSignal == null) {
            throw null;
        }
        impl.captureSignal = captureSignal;

        // The timer, grid, mirror and stabilization flags are written to the object that asBuilder
        // returns, cast again, rather than to impl directly.
        CameraBuilderImpl flagsImpl = (CameraBuilderImpl) builder.asBuilder();
        flagsImpl.timerFlags = Preconditions2.observableOf(Boolean.FALSE);
        flagsImpl.gridFlags = Preconditions2.observableOf(Boolean.FALSE);
        flagsImpl.mirrorFlags = Preconditions2.observableOf(Boolean.FALSE);
        flagsImpl.stabilizationFlags = Preconditions2.observableOf(Boolean.FALSE);
        // Preload and mirror are switched off, and reset and reload get an empty-value stream.
        // Because the with-calls chain, each one receives the builder the previous one returned.
        ViewInflatingBuilder signalsBuilder = flagsImpl.withPreloadEnabled(false).withMirrorEnabled(false)
                .withResetSignal(Preconditions2.observableOf(EmptyValue.INSTANCE))
                .withReloadSignal(Preconditions2.observableOf(EmptyValue.INSTANCE));
        Observable2 swipeSignal = Preconditions2.observableOf(EmptyValue.INSTANCE);
        CameraBuilderImpl signalsImpl = (CameraBuilderImpl) signalsBuilder;
        if (swipeSignal == null) {
            throw null;
        }
        signalsImpl.swipeSignal = swipeSignal;
        Observable2 tapSignal = Preconditions2.observableOf(EmptyValue.INSTANCE);
        if (tapSignal == null) {
            throw null;
        }
        signalsImpl.tapSignal = tapSignal;
        Observable2 longPressSignal = Preconditions2.observableOf(EmptyValue.INSTANCE);
        if (longPressSignal == null) {
            throw null;
        }
        signalsImpl.longPressSignal = longPressSignal;
        Observable2 doubleTapSignal = Preconditions2.observableOf(EmptyValue.INSTANCE);
        if (doubleTapSignal == null) {
            throw null;
        }
        signalsImpl.doubleTapSignal = doubleTapSignal;
        Observable2 pinchSignal = Preconditions2.observableOf(EmptyValue.INSTANCE);
        if (pinchSignal == null) {
            throw null;
        }
        signalsImpl.pinchSignal = pinchSignal;
        Observable2 interactiveSignal = Preconditions2.observableOf(EmptyValue.INSTANCE);
        // interactiveEnabled is merged with an extra empty-value stream, not replaced, so whatever
        // the component placed there keeps emitting. The field must already be non-null at this
        // point, or calling mergeWith on it throws a NullPointerException.
        signalsImpl.interactiveEnabled = signalsImpl.interactiveEnabled.mergeWith(interactiveSignal);
        Observable2<Boolean> interactiveEnabled = signalsImpl.interactiveEnabled;
        if (interactiveEnabled == null) {
            throw null;
        }
        // The null check is made on the merged stream, after the merge has happened.
        signalsImpl.resolvedInteractiveEnabled = interactiveEnabled;
        Observable2 dragSignal = Preconditions2.observableOf(EmptyValue.INSTANCE);
        if (dragSignal == null) {
            throw null;
        }
        signalsImpl.dragSignal = dragSignal;
        Observable2 placeholderUpdates = Preconditions2.observableOf(EmptyValue.INSTANCE);
        // placeholderSignal is likewise merged with an empty-value stream and then passed to
        // withPlaceholderSignal. The builder that call returns is discarded, so the following
        // steps keep working on signalsImpl.
        signalsImpl.placeholderSignal = signalsImpl.placeholderSignal.mergeWith(placeholderUpdates);
        signalsImpl.withPlaceholderSignal(signalsImpl.placeholderSignal);
        // Two separate subjects are created here. One is assigned directly to the displayStateSink
        // field; the other is passed to withDisplayStateSink, and the builder that call returns is
        // used from then on.
        EventSink<DisplayState> displayStateSink = Subjects.create();
        if (displayStateSink == null) {
            throw null;
        }
        signalsImpl.displayStateSink = displayStateSink;

        ViewInflatingBuilder sinkBuilder = signalsImpl.withDisplayStateSink(Subjects.create());
        // The resolver, validator, mapper, formatter and handler are filled with shared singleton
        // defaults, each applied to the builder the previous with-call returned.
        DefaultResolver resolver = DefaultResolver.INSTANCE;
        CameraBuilderImpl sinkImpl = (CameraBuilderImpl) sinkBuilder;
        sinkImpl.resolver = resolver;
        sinkImpl.validator = DefaultValidator.INSTANCE;
        CameraBuilderImpl mapperImpl = (CameraBuilderImpl) sinkImpl.withMapper(DefaultMapper.INSTANCE);
        mapperImpl.label = "";
        mapperImpl.formatter = DefaultFormatter.INSTANCE;
        ViewInflatingBuilder handlerBuilder = mapperImpl.withHandler(DefaultHandler.INSTANCE);
        DefaultProvider provider = DefaultProvider.INSTANCE;
        CameraBuilderImpl handlerImpl = (CameraBuilderImpl) handlerBuilder;
        handlerImpl.provider = provider;
        handlerImpl.selector = DefaultSelector.INSTANCE;
        Observable2 rotateSignal = Preconditions2.observableOf(EmptyValue.INSTANCE);
        if (rotateSignal == null) {
            throw null;
        }
        handlerImpl.rotateSignal = rotateSignal;
        // Unlike the other streams, the mode stream starts from the default mode singleton rather
        // than false or the empty value.
        Observable2 modeUpdates = Observable2.just(DefaultMode.INSTANCE);
        if (modeUpdates == null) {
            throw null;
        }
        handlerImpl.modeUpdates = modeUpdates;
        // Every remaining collaborator slot receives its shared default instance. The extra hint
        // flag starts false, and the scroll and resize signals start from the empty value.
        handlerImpl.tracker = DefaultTracker.INSTANCE;
        handlerImpl.hintFlags = Preconditions2.observableOf(Boolean.FALSE);
        handlerImpl.policy = DefaultPolicy.INSTANCE;
        handlerImpl.reporter = DefaultReporter.INSTANCE;
        handlerImpl.renderer = DefaultRenderer.INSTANCE;
        handlerImpl.loader = DefaultLoader.INSTANCE;
        handlerImpl.listener = DefaultListener.INSTANCE;
        handlerImpl.adapter = DefaultAdapter.INSTANCE;
        handlerImpl.monitor = DefaultMonitor.INSTANCE;
        handlerImpl.strategy = DefaultStrategy.INSTANCE;
        Observable2 scrollSignal = Preconditions2.observableOf(EmptyValue.INSTANCE);
        if (scrollSignal == null) {
            throw null;
        }
        handlerImpl.scrollSignal = scrollSignal;
        handlerImpl.observer = DefaultObserver.INSTANCE;
        handlerImpl.filter = DefaultFilter.INSTANCE;
        handlerImpl.scheduler = DefaultScheduler.INSTANCE;
        Observable2 resizeSignal = Preconditions2.observableOf(EmptyValue.INSTANCE);
        if (resizeSignal == null) {
            throw null;
        }
        handlerImpl.resizeSignal = resizeSignal;
        // Dispatcher, logger and debug setting are applied in this order because each cast works
        // on the builder returned by the with-call before it.
        ViewInflatingBuilder dispatcherBuilder = handlerImpl.withDispatcher(DefaultDispatcher.INSTANCE);
        DefaultLogger logger = DefaultLogger.INSTANCE;
        CameraBuilderImpl dispatcherImpl = (CameraBuilderImpl) dispatcherBuilder;
        dispatcherImpl.logger = logger;
        ViewInflatingBuilder debugBuilder = dispatcherImpl.withDebugEnabled(false);
        Observable2 overlayFlags = Observable2.just(Boolean.FALSE);
        CameraBuilderImpl debugImpl = (CameraBuilderImpl) debugBuilder;
        if (overlayFlags == null) {
            throw null;
        }
        debugImpl.overlayFlags = overlayFlags;
        // These three with-calls are chained, and the builder produced by the last one is returned
        // to the caller.
        return debugImpl.withRefreshSignal(Preconditions2.observableOf(EmptyValue.INSTANCE))
                .withPausedFlags(Observable2.just(Boolean.FALSE))
                .withClearSignal(Preconditions2.observableOf(EmptyValue.INSTANCE));
    }
}
