/*
 * Builds a component builder for the fullscreen close button. It observes the button's view stub
 * inside the given parent and inflates the close-button layout as a FullscreenCloseButtonView. The
 * resulting view stream becomes the builder's dependency, and the builder is then wrapped in a
 * CloseButtonBuilder.
 */
package unnamed;

import android.view.ViewGroup;

import com.belrorix.camerakit.internal.*;
import com.belrorix.lenses.core.camera.R;

public abstract class FullscreenCloseButtonFactory {
    public static final Builder<? extends Component> createFullscreenCloseButton(
            ViewComponent viewComponent, Observable2<ViewGroup> parent) {
        Sentinel sentinel = Sentinel.INSTANCE;
        RequestFactory requestFactory = ComponentProviders.DEFAULT;
        BuilderBase builderBase = RequestFactory.create(viewComponent);
        Observable2 viewStub = ViewStubs.observeViewStub(R.id.lenses_camera_fullscreen_close_button_view_stub, parent);
        MediaComponent mediaComponent = ((ViewComponent) builderBase.getComponent()).getComponentFactory().createMediaComponent(((ViewComponent) builderBase.getComponent()).getContext(), "");
        int layoutId = R.layout.lenses_camera_fullscreen_close_button_view;
        Class<FullscreenCloseButtonView> viewClass = FullscreenCloseButtonView.class;
        // requireNonNull guards against a component without an inflater factory, with a message
        // naming the non-@Nullable contract.
        ResultFunction inflaterFactory = Preconditions2.requireNonNull(((InflaterComponent) ((ViewComponent) builderBase.getComponent()).component).inflaterFactory, "Cannot return null from a non-@Nullable component method");
        ComponentBuilder8 builder = (ComponentBuilder8)builderBase;
        Observable2 view = viewStub.inflate(new ViewParams(layoutId, viewClass, inflaterFactory, false, true));
        Scheduler scheduler = mediaComponent.getHandlerComponent();
        // Both subscription and delivery use the media component's handler scheduler, fetched
        // again for each call.
        view = view.subscribeOn(scheduler);
        scheduler = mediaComponent.getHandlerComponent();
        view = view.observeOn(scheduler);
        // share() multicasts the inflated view, so several subscribers to the dependency reuse one
        // inflation rather than each inflating the stub again.
        view = view.share();
        Observable2 dependency = view.toObservable();
        builder.dependency = dependency;
        return new CloseButtonBuilder(viewComponent, builder);
    }
}
