/*
 * Builds the explorer tooltip component. attachToViewStub turns each layout request into an
 * inflation of the explorer hint layout, switch-maps every inflated PreviewsConsumer to an
 * observable that emits it, and stores the resulting lazy stream on the builder. parentComponent
 * must be set before attachToViewStub, which reads the schedulers, the lifecycle and the
 * layout-inflater factory from it.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.R;
import unnamed.*;

public abstract class ExplorerTooltipComponentBuilder implements Builder3 {
    /**
     * Read three times in attachToViewStub; if it is null at that point, the
     * uninitialized-property helper is called with the name parentComponent.
     */
    public ConfigMarker parentComponent;

    // Inflates the explorer hint view for each layout request and binds its previews.
    public final ExplorerTooltipComponentBuilder attachToViewStub(Observable2 layoutRequests) {
        ConfigMarker parent = this.parentComponent;
        if (parent == null) {
            Intrinsics2.throwUninitializedProperty("parentComponent");
            throw null;
        }
        SchedulersProvider schedulers = ((CameraComponentModule2) parent).getSurfaceProvider();
        ConfigMarker lifecycleParent = this.parentComponent;
        if (lifecycleParent == null) {
            Intrinsics2.throwUninitializedProperty("parentComponent");
            throw null;
        }
        ProjectEntity lifecycle = ((CameraComponentModule2) lifecycleParent).getCameraComponentLifecycle();
        // The executor module is tied to the camera component lifecycle and labelled with this
        // call site; its scheduler runs the subscription below.
        ExecutorCallsiteModule callsite = ((Schedulers3) schedulers).newExecutorModule(lifecycle,
                "ExplorerTooltipComponent.Builder#attachToViewStub");
        int hintLayout = R.layout.lenses_camera_explorer_hint_view;
        ConfigMarker inflaterParent = this.parentComponent;
        if (inflaterParent == null) {
            Intrinsics2.throwUninitializedProperty("parentComponent");
            throw null;
        }
        Callback2 inflaterFactory = ((CameraComponentModule2) inflaterParent).asyncLayoutInflaterFactory;
        Intrinsics2.checkParameterNotNull(inflaterFactory, "asyncLayoutInflaterFactory");
        // The whole chain is wrapped by LazyObservables.create with the same executor module. The
        // result is assigned through a cast to SubmitPoster, so a concrete builder must be a
        // SubmitPoster or a ClassCastException is thrown.
        LazyObservable view = LazyObservables.create(callsite,
                layoutRequests.compose(new ViewStubRequest(
                        hintLayout,
                        PreviewsConsumer.class,
                        true,
                        inflaterFactory,
                        null,
                        false,
                        false,
                        false
                ))
                        .switchMap(consumer -> createPreviewsAction((PreviewsConsumer) consumer))
                        .subscribeOn(callsite.getScheduler()));
        ((SubmitPoster) this).lazyObservable = view;
        return this;
    }

    public static final void bindPreviews(PreviewsConsumer consumer, ObservableSource2 source) {
        // The source is cast to DefaultEmitter, the consumer is emitted once, and then an
        // action-backed object is set on the emitter that sends PreviewsEvent(true, 2) to the
        // consumer when it runs.
        DefaultEmitter emitter = (DefaultEmitter) source;
        emitter.emit(consumer);
        Observables.set(emitter, Observers.fromAction(() -> emitActivated(consumer)));
    }

    public static final BadgeState createPreviewsAction(PreviewsConsumer consumer) {
        return Observable2.create((SubscribeHandler) source -> {
            bindPreviews(consumer, source);
        });
    }

    public static final void emitActivated(PreviewsConsumer consumer) {
        consumer.accept(new PreviewsEvent(true, 2));
    }
}
