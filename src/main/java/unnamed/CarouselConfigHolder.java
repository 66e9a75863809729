/*
 * Holds one CarouselConfig in a final field set at construction.
 */
package unnamed;

public final class CarouselConfigHolder {
  public final CarouselConfig carouselConfig;

  public CarouselConfigHolder(CarouselConfig carouselConfig) {
    this.carouselConfig = carouselConfig;
  }
}
