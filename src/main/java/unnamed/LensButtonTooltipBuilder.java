/*
 * Builds the stream of lens-button tooltip views. The given view stubs are inflated into the
 * tooltip layout, then passed through a transformer set from the configuration's show flag,
 * tooltip delay and tooltip duration. The result subscribes and is observed on the media
 * component's scheduler, and publish().refCount() shares it among subscribers. The stream is
 * stored on the implementation subclass, so this builder must be a LensButtonTooltipBuilderImpl.
 */
package unnamed;

import android.view.ViewStub;

import com.belrorix.camerakit.internal.*;
import com.belrorix.lenses.core.camera.R;

public abstract class LensButtonTooltipBuilder extends BuilderBase<ProviderComponent, ComponentLifecycle, LensButtonTooltipBuilder> {

    public abstract LensButtonTooltipBuilder withCameraStates(Observable2<CameraState> cameraFeedUpdates);

    public final LensButtonTooltipBuilder attachToViewStub(Observable2<ViewStub> topViewStub) {
        // The media component is created from the parent's lens repository and camera service.
        // Each getter result is null-checked with the injection message before use.
        MediaComponent component = Preconditions2.checkNotNull(((DaggerComponentImpl) ((CarouselComponent) this.getBuilder()).parentComponent).getLensRepositoryOrThrow(), "Cannot return null from a non-@Nullable component method").create(Preconditions2.checkNotNull(((DaggerComponentImpl) ((CarouselComponent) this.getBuilder()).parentComponent).getCameraServiceOrThrow(), "Cannot return null from a non-@Nullable component method"), "LensButtonTooltipComponent.Builder#attachToViewStub");
        int lenses_camera_lensbutton_tooltip_view = R.layout.lenses_camera_lensbutton_tooltip_view;
        Class viewClass = ValueSource2.class;
        ResultFunction inflater = Preconditions2.checkNotNull(((DaggerComponentImpl) ((CarouselComponent) this.getBuilder()).parentComponent).inflater, "Cannot return null from a non-@Nullable component method");
        Observable2 inflatedViews = topViewStub.compose(new ViewParams(lenses_camera_lensbutton_tooltip_view, viewClass, inflater, false, true));
        ModuleBindingCompanion companion = ModuleBinding.Companion;
        // publish().refCount() shares one upstream subscription while any subscriber exists and
        // drops it when the last one leaves.
        Observable2 tooltipViews = inflatedViews.compose(ModuleBindingCompanion.create(LensNvSettings.showTooltip(((CarouselComponent) this.getBuilder()).getConfiguration()), LensNvSettings.tooltipDelay(((CarouselComponent) this.getBuilder()).getConfiguration()), LensNvSettings.tooltipDuration(((CarouselComponent) this.getBuilder()).getConfiguration()))).subscribeOn(component.scheduler()).observeOn(component.scheduler()).publish().refCount();
        LensButtonTooltipBuilderImpl builder = (LensButtonTooltipBuilderImpl) this;
        // throw null raises a NullPointerException.
        if (tooltipViews == null) {
            throw null;
        }
        builder.tooltipViews = tooltipViews;
        return this;
    }

}
