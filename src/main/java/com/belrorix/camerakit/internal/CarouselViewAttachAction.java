/*
 * Function object that takes a View, gets its position from the carousel through d0, and selects
 * that position with the true flag when the layout manager's K flag is set.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

import com.belrorix.lenses.camera.carousel.CarouselListView;
import unnamed.*;

public final class CarouselViewAttachAction extends AbstractFunction implements Function12 {
   public final CarouselListView carouselListView;


   public CarouselViewAttachAction(CarouselListView view) {
      super(1);
      this.carouselListView = view;
   }

   @Override
   public final Object apply(Object value) {
      // A null view does nothing; every call returns Unit2.INSTANCE whatever happens.
      View view = (View)value;
      if (view != null) {
         CarouselListView carousel = this.carouselListView;
         int position = carousel.d0(view);
         // A d0 result of -1 is skipped, so selection happens only for other results while
         // layoutManager.K is true.
         if (position != -1 && carousel.layoutManager.K) {
            carousel.setSelectedPosition(position, true);
         }
      }

      return Unit2.INSTANCE;
   }
}
