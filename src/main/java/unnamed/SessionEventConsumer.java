/*
 * Consumes pairs whose second element is an OnVisibleLensesUpdated event and forwards that event
 * through the builder's app component by calling p() and then a(event); the first element is
 * ignored.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SessionEventConsumer<T> implements Consumer2 {

   public final CarouselBuilder builder;


   public SessionEventConsumer(CarouselBuilder builder) {
      this.builder = builder;
   }

   @Override
   public final void accept(Object value) {
      // A value of another type fails with ClassCastException.
      Pair2 pair = (Pair2)value;
      OnVisibleLensesUpdated event = (OnVisibleLensesUpdated)pair.second;
      ((AppComponentImpl)this.builder.appComponent).p().a(event);
   }
}
