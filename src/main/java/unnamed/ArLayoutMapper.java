/*
 * Maps a boolean to one of two AR bar layouts and returns the emitter composed with view
 * parameters for that layout.
 */
package unnamed;

@SuppressWarnings("unused")
public final class ArLayoutMapper<T, R> implements Function {
  public final ViewStubBuilder provider;
  public final Observable2 emitter;

  public ArLayoutMapper(ViewStubBuilder provider, Observable2 emitter) {
    super();
    this.provider = provider;
    this.emitter = emitter;
  }

  @Override
  public Object apply(Object p1) {
    // The input must be a Boolean: apply(true) selects lenses_camera_ar_bar_view_ngs, and
    // apply(false) selects lenses_camera_ar_bar_view.
    Boolean p1p = (Boolean) p1;
    int layoutId =
        p1p
            ? com.belrorix.lenses.core.camera.R.layout.lenses_camera_ar_bar_view_ngs
            : com.belrorix.lenses.core.camera.R.layout.lenses_camera_ar_bar_view;
    return emitter.compose(
        new ViewParams(
            layoutId,
            ItemSource.class,
            ((AppComponentImpl) provider.getComponent()).viewFactory,
            false,
            false));
  }
}
