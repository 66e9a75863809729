/*
 * Maps a style number to a layout resource and resolves the CTA view for it. apply looks the style
 * up in the module builder's layoutByStyle map and falls back to lenses_camera_cta_view when there
 * is no entry. It then asks shutterCtaView to resolve a ViewParams built with the component's
 * inflater factory. The resulting stream is subscribed and observed on the media component's
 * handler component.
 */
package unnamed;

public final class LayoutResolver<T, R> implements ThrowingFunction {
    public final CameraCtaModuleBuilder moduleBuilder;
    public final Observable2 shutterCtaView;
    public final MediaComponent mediaComponent;

    public LayoutResolver(CameraCtaModuleBuilder cameraCtaModuleBuilder, Observable2 observable, MediaComponent mediaComponent) {
        this.moduleBuilder = cameraCtaModuleBuilder;
        this.shutterCtaView = observable;
        this.mediaComponent = mediaComponent;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        Integer num = this.moduleBuilder.layoutByStyle.get((Integer) obj);
        // Example: a style with no entry in layoutByStyle yields R.layout.lenses_camera_cta_view.
        int layoutId = num != null ? num.intValue() : com.belrorix.lenses.core.camera.R.layout.lenses_camera_cta_view;
        // The builder's component is cast to CameraCarouselComponent, so any other component type
        // fails here with ClassCastException.
        return this.shutterCtaView.resolve(new ViewParams(layoutId, LensSource2.class, ((CameraCarouselComponent) this.moduleBuilder.component).inflaterFactory(), false, true)).subscribeOn(this.mediaComponent.getHandlerComponent()).observeOn(this.mediaComponent.getHandlerComponent());
    }
}
