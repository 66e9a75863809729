/*
 * Builds a video editor builder for a carousel component from configuration, signals, callbacks
 * and a scheduler captured at construction. invoke casts its argument and delegates to
 * createVideoEditor, which runs inside a named trace section. A view stub is inflated only when
 * the configuration supplies a stub id and a scope is present; otherwise a no-op builder is
 * returned. Visibility reports from the editor become shown or hidden appearance events on the
 * shared subject.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class VideoEditorFactory extends AbstractFunction implements Function12 {
    public final LayoutConfiguration cameraSession;
    public final ProcessorBuilder2 sessionScope;
    public final ComponentScope parentComponent;
    public final Observable2 sourceSignal;
    public final Observable2 musicSignal;
    public final ProtoMarker2 lensSession;
    public final ValueConsumer3 onReady;
    public final Observable2 visibilitySignal;
    public final QualifiedSchedulers scheduler;
    public final AbstractWrapper appearanceSubject;

    public VideoEditorFactory(ProtoMarker2 lensSession, CameraComponentModule2 componentModule,
                       LayoutConfiguration cameraSession, ProcessorBuilder2 sessionScope, QualifiedSchedulers scheduler,
                       Observable2 sourceSignal, Observable2 musicSignal, Observable2 visibilitySignal,
                       ValueConsumer3 onReady, AbstractWrapper appearanceSubject) {
        super(1);
        this.cameraSession = cameraSession;
        this.sessionScope = sessionScope;
        this.parentComponent = componentModule;
        this.sourceSignal = sourceSignal;
        this.musicSignal = musicSignal;
        this.lensSession = lensSession;
        this.onReady = onReady;
        this.visibilitySignal = visibilitySignal;
        this.scheduler = scheduler;
        this.appearanceSubject = appearanceSubject;
    }

    /**
     * Falls back to NoOpVideoEditorBuilder.INSTANCE unless both videoEditorViewStubIdRes and
     * sessionScope are non-null; for example, a null stub id skips inflation entirely.
     */
    public final Builder2 createVideoEditor(ComponentScope carouselComponent) {
        Intrinsics2.requireParameter(carouselComponent, "carouselComponent");
        LayoutConfiguration session = cameraSession;
        ProcessorBuilder2 scope = sessionScope;
        ComponentScope component = parentComponent;
        Observable2 sourceSignal = this.sourceSignal;
        Observable2 musicSignal = this.musicSignal;
        ProtoMarker2 lensSession = this.lensSession;
        ValueConsumer3 onReady = this.onReady;
        Observable2 visibilitySignal = this.visibilitySignal;
        QualifiedSchedulers scheduler = this.scheduler;
        AbstractWrapper appearanceSubject = this.appearanceSubject;
        String str = Intrinsics2.withPrefix("CameraComponent.Module#videoEditorBuilder", "LOOK:");
        // The finally block closes this section whether the body returns or throws, so begin and
        // end stay paired.
        TraceLogger.logger.beginSection(str);
        try {
            Number videoEditorViewStubIdRes = session.videoEditorViewStubIdRes;
            Builder2 builder = null;
            if (videoEditorViewStubIdRes != null) {
                int stubId = videoEditorViewStubIdRes.intValue();
                if (scope != null) {
                    // The created component is cast to VideoEditorViewComponent, so a stub
                    // producing any other component type fails with ClassCastException.
                    ViewComponent viewComponent = ComponentBinder.bind(component)
                            .createViewComponent(ViewStubParams.of(stubId, sourceSignal, null));
                    SignalBinding audioSessionSignal = LensBindings.toBinding(musicSignal);
                    VideoEditorViewComponent videoEditorView = (VideoEditorViewComponent) viewComponent;
                    videoEditorView.audioSessionSignal = audioSessionSignal;
                    // Calling getClass throws NullPointerException for a null lensSession, so a
                    // missing session fails before it is assigned to the view.
                    lensSession.getClass();
                    videoEditorView.lensSession = lensSession;
                    // Each visibility value reported to this consumer is forwarded to
                    // setCarouselVisible with the captured appearance subject.
                    ValueConsumer3 visibilityConsumer = visible -> setCarouselVisible(appearanceSubject, (Boolean) visible);
                    builder = new VideoEditorBuilderImpl(onReady, visibilityConsumer, videoEditorView, scope,
                            visibilitySignal, scheduler);
                }
            }
            return builder == null ? NoOpVideoEditorBuilder.INSTANCE : builder;
        } catch (Throwable e) {
            throw e;
        } finally {
            TraceLogger.logger.endSection();
        }
    }

    public static final void setCarouselVisible(AbstractWrapper appearanceSubject, Boolean bool) {
        Intrinsics2.requireParameter(appearanceSubject, "$internalControlAppearanceSubject");
        // A null Boolean is rejected here, before booleanValue would unbox it.
        Intrinsics2.requireExpression(bool, "carouselVisible");
        // true publishes AppearanceShown and false publishes AppearanceHidden, each carrying
        // EmptyAction.INSTANCE.
        appearanceSubject.publish(bool.booleanValue()
                ? new AppearanceShown(EmptyAction.INSTANCE)
                : new AppearanceHidden(EmptyAction.INSTANCE));
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a ComponentScope fails the cast with ClassCastException.
        return createVideoEditor((ComponentScope) obj);
    }
}
