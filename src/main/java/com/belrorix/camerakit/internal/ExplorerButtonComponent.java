/*
 * Builds the reactive pipeline that inflates the explorer button view, emits it on the main thread
 * and applies button state rules. bindVisibility reads the schedulers, lifecycle and async layout
 * inflater from the parent component, which must be a CameraComponentModule2. It stores the
 * composed pipeline on the instance, which must be a DefaultExplorerButtonComponent. createAction
 * and bindButton turn each inflated view into a push source that emits the view and registers a
 * callback that sends a shown model. visibleOnceState and initialState feed
 * ButtonStateTransformers.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.R;

/** Base for a component that contains and controls visibility of the explorer button. */
public abstract class ExplorerButtonComponent extends ComponentHolder2 {

    /**
     * Starts as FALSE and is passed with initialState into ButtonStateTransformers.create when the
     * pipeline is built.
     */
    public ObservableBridge visibleOnceState = ObservableBridge.d(Boolean.FALSE);

    /**
     * The button's initial view state.
     */
    public ObservableBridge initialState = ObservableBridge.d(InitialButtonState.INSTANCE);

    public static final void emitShown(ExplorerButtonView view) {
        view.accept(new ExplorerButtonModel(true));
    }

    public final ExplorerButtonComponent bindVisibility(ObservableBridge inputState) {
        // Each lookup casts the parent component to CameraComponentModule2, and a parent of any
        // other type fails with ClassCastException.
        SchedulersSource schedulersSource =
                ((CameraComponentModule2) (ExplorerButtonDependencies) getParentComponent()).getSurfaceProvider();
        ComponentLifecycle lifecycle =
                ((CameraComponentModule2) (ExplorerButtonDependencies) getParentComponent())
                        .getCameraComponentLifecycle();
        // Schedulers are scoped to the camera component lifecycle, and the string names this call
        // site.
        QualifiedSchedulers schedulers = ((SchedulersProvider) schedulersSource)
                .forLifecycle(lifecycle, "ExplorerButtonComponent.Builder#attachToViewStub");
        int layoutId = R.layout.lenses_camera_explorerbutton_view;
        SingleParamFunction asyncLayoutInflaterFactory =
                ((CameraComponentModule2) (ExplorerButtonDependencies) getParentComponent())
                        .asyncLayoutInflaterFactory;
        IntrinsicChecks.c(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");

        // The pipeline inflates the layout asynchronously, switches to the main thread, maps each
        // view to createAction's source, and pins its later stages to the main thread as well. It
        // then applies the visibility and initial state transformers. The result is stored, not
        // subscribed, here.
        wd6 buttonStateObservable = inputState.a(
                        new LayoutInflateTransformer(
                                layoutId,
                                ExplorerButtonView.class,
                                true,
                                asyncLayoutInflaterFactory,
                                null,
                                false,
                                false,
                                false))
                .a(schedulers.mainThread())
                .s(view -> createAction((ExplorerButtonView) view))
                .b(schedulers.mainThread())
                .c(schedulers.mainThread())
                .a(ButtonStateTransformers.create(visibleOnceState, initialState))
                .j()
                .n();

        ((DefaultExplorerButtonComponent) this).subscription = buttonStateObservable;
        // Returns this so the call can be chained.
        return this;
    }

    public static final PushSource createAction(ExplorerButtonView view) {
        return ObservableBridge.a((ld6) emitter -> {
            bindButton(view, emitter);
        });
    }

    /** Emits the view and registers a callback that shows the button. */
    public static final void bindButton(ExplorerButtonView view, db6 emitter) {
        // The emitter is cast to v96, so it must be that type.
        v96 createEmitter = (v96) emitter;
        createEmitter.a(view);
        // The registered callback sends ExplorerButtonModel(true) to the same view.
        createEmitter.a(() -> emitShown(view));
    }
}
