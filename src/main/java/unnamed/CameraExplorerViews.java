/*
 * Assembles the reactive pipelines that inflate the camera explorer's tooltip and button views
 * into view stubs under the tab bar. buildTooltipView configures an explorer builder from camera
 * events and tooltip inputs, stores a tooltip-view stream on it and wraps it in a request builder.
 * buildButtonView returns a stream derived from each tab-bar emission. Both pipelines subscribe
 * and unsubscribe on the media component's main handler.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import com.belrorix.camerakit.internal.*;
import com.belrorix.lenses.core.camera.R;

public abstract class CameraExplorerViews {
  public static final Builder<? extends Component> buildTooltipView(Observable2<ViewGroup> tabBar,
      Observable2<CameraEvents> cameraEvents, TooltipInputs tooltipInputs,
      ExplorerComponent explorerComponent, boolean dataSaving) {
    ExplorerLoader loader = ExplorerLoader.EMPTY;
    LensRequestBuilder requestFactory = ExplorerComponent2.FACTORY;
    ExplorerBuilder explorerBuilder = LensRequestBuilder.builder(explorerComponent);
    // Data-saving mode only ever turns lensesEnabled on; otherwise the builder keeps whatever
    // value it started with.
    if (dataSaving) {
      explorerBuilder.lensesEnabled = true;
    }

    // Only CameraEvent instances from the camera stream reach the builder, after mapping through
    // ThrowingMapper.
    Observable2 tooltipObservable = cameraEvents.ofType(CameraEvent.class);
    Observable2 observable = tooltipObservable.map(ThrowingMapper.INSTANCE);
    explorerBuilder.addSource(observable);
    explorerBuilder.addInputSource(tooltipInputs.source());

    Observable2<View> tooltipViewStubSource = ViewStubs.viewStub(R.id.lenses_camera_explorer_tooltip_view_stub, tabBar);
    // The parent component must supply a media component and a main handler; a null from either
    // fails at once with the given message instead of later inside the chain.
    MediaComponent mediaComponent = Preconditions2.requireNonNull(
        ((DaggerComponentImpl) ((ExplorerComponent) explorerBuilder.build()).parentComponent).provideMediaComponent(),
        "Cannot return null from a non-@Nullable component method")
        .bind(Preconditions2.requireNonNull(
            ((DaggerComponentImpl) ((ExplorerComponent) explorerBuilder.build()).parentComponent).provideMainHandler(),
            "Cannot return null from a non-@Nullable component method"),
            "");

    Observable2 tooltipView = LensNvSettings.growthDisabledLens(
        ((ExplorerComponent) explorerBuilder.build()).getMainScheduler())
        .map(new TooltipLayoutMapper(explorerBuilder))
        .subscribeOn(mediaComponent.getMainHandler())
        .switchMap(new IntegerToRequestMapper(explorerBuilder, tooltipViewStubSource))
        .unsubscribeOn(mediaComponent.getMainHandler())
        .share().toObservable();
    // The cast requires the builder from LensRequestBuilder.builder to also be an ExplorerHolder,
    // otherwise a ClassCastException is thrown here.
    ExplorerHolder explorerHolder = (ExplorerHolder) explorerBuilder;
    if (tooltipView == null) {
      throw null;
    }
    explorerHolder.view = tooltipView;
    return new RequestBuilder3<>(explorerComponent, explorerBuilder);
  }


  public static final Observable2<ResultStreamSource> buildButtonView(Observable2<ViewGroup> tabBar,
      MediaComponent mediaComponent, ResultFunction<Context, AsyncLayoutInflater> inflater,
      ConfigProvider4 buttonSource, boolean dataSaving, Operator<ResultStreamSource, ResultStreamSource> source) {
    Observable2<View> cameraButtonStub = ViewStubs.viewStub(
        R.id.lenses_camera_explorer_button_view_stub, tabBar);

    // Each tab-bar emission switches to a new button source and drops the previous one; values
    // then pass through ButtonFilter with the data-saving flag before the button is inflated into
    // its stub.
    return tabBar.switchMap(new ButtonSourceMapper(buttonSource))
        .map(new ButtonFilter(dataSaving))
        .subscribeOn(mediaComponent.getMainHandler())
        .switchMap(new ButtonInflateMapper(cameraButtonStub, inflater))
        .compose(source)
        .observeOn(mediaComponent.getMainHandler())
        .unsubscribeOn(mediaComponent.getMainHandler())
        .share().toObservable();
  }
}
