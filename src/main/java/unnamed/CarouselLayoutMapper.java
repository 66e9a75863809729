/*
 * Maps a Boolean cycle flag to a carousel layout configuration: true selects the cycled carousel
 * layout resource and false the plain one, each applied to the stored configuration via withRoot.
 */
package unnamed;

public final class CarouselLayoutMapper<T, R> implements ThrowingFunction {
  public final LayoutConfiguration2 carousel;

  @Override
  public final Object apply(Object o) {
    Boolean isCycle = (Boolean) o;
    // message is built but never logged
    new StringBuilder("cycled=").append(isCycle);
    // A null flag throws NullPointerException here when it is unboxed.
    return isCycle.booleanValue() ? LayoutConfiguration2.withRoot(carousel, com.belrorix.lenses.core.camera.R.layout.lenses_camera_carousel_view_cycled) : LayoutConfiguration2.withRoot(carousel, com.belrorix.lenses.core.camera.R.layout.lenses_camera_carousel_view);
  }

  public CarouselLayoutMapper(LayoutConfiguration2 layoutConfiguration2) {
    this.carousel = layoutConfiguration2;
  }
}
