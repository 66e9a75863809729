/*
 * Builds the close-button view stream from a stream of view stubs. Each stub is inflated into a
 * CloseButtonView from the close-button layout, and subscription runs on a media component's
 * handler. The view is then transformed with the current button state and observed and
 * unsubscribed on that same handler. The stream is published and cached, then stored on the
 * concrete builder.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

import android.view.ViewStub;

import com.belrorix.lenses.core.camera.R;

public abstract class CloseButtonBuilder extends BuilderBase<ComponentProvider5, CloseButtonComponent, CloseButtonBuilder> {

    /**
     * The value is passed to the transformer when attachToViewStub runs. Set it before that call,
     * because later reassignment does not reach a stream that is already built.
     */
    public ActionState buttonState = ActionStates.DEFAULT;

    public CloseButtonBuilder() {
        super();
    }

    public final CloseButtonBuilder attachToViewStub(Observable2<ViewStub> viewStubs) {
        // getComponent() must be a LensesComponentContext, or these casts throw. The media
        // component's handler is reused for every thread switch below.
        MediaComponent mediaComponent = ((LensesComponentContext) getComponent())
                .getMediaComponentFactory()
                .createMediaComponent(
                        ((LensesComponentContext) getComponent()).getContext(),
                        "CloseButtonComponent.Builder#attachToViewStub");
        Observable2 closeButtonViews = viewStubs
                .transform(new ViewParams(
                        R.layout.lenses_camera_close_button_view,
                        CloseButtonView.class,
                        ((LensesComponentContext) getComponent()).inflaterFactory,
                        false,
                        false))
                .subscribeOn(mediaComponent.getHandlerComponent());
        ActionHandler actionHandler = ActionHandlers.DEFAULT;
        // Observing and unsubscribing on the same handler used for inflation keeps view delivery
        // and teardown on one handler.
        Observable2 attachedViews = closeButtonViews
                .transform(ActionHandler.createTransformer(buttonState))
                .observeOn(mediaComponent.getHandlerComponent())
                .unsubscribeOn(mediaComponent.getHandlerComponent())
                .publish()
                .cacheObservable();
        // This cast requires the runtime class to be CloseButtonBuilderImpl. Any other subclass
        // throws a ClassCastException here, after the stream has already been assembled.
        CloseButtonBuilderImpl builder = (CloseButtonBuilderImpl) this;
        builder.viewObservable = attachedViews;
        return this;
    }

}
