/*
 * Returns, for its bound CarouselListView, half of the view width left after one item and two
 * spacings, using integer division: (1080 - 200 - 2*20) / 2 = 420.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

import com.belrorix.lenses.camera.carousel.CarouselListView;

public final class CarouselOffsetCalculator extends BoundFunctionReference implements NoParamFunction {
  @Override
  public final Object e() {
    CarouselListView carousel = (CarouselListView) this.c;
    return (carousel.viewWidth - carousel.itemWidth - carousel.itemSpacing * 2) / 2;
  }

  public CarouselOffsetCalculator(CarouselListView carouselListView) {
    super(0, carouselListView, CarouselListView.class, "calculateOffset", "calculateOffset()I");
  }
}
