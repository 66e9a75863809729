/*
 * Maps a Boolean flag to a toggle event for the AttachCarouselAndSnappablesToCamera key: true
 * yields a disable event, false an enable event.
 */
package unnamed;

public final class CarouselAttachMapper2<T, R> implements ThrowingFunction {
   public static final CarouselAttachMapper2 INSTANCE = new CarouselAttachMapper2();

   @Override
   public final Object apply(Object value) {
      Object event;
      if ((Boolean)value) {
         event = new DisableEvent("AttachCarouselAndSnappablesToCamera");
      } else {
         event = new EnableEvent("AttachCarouselAndSnappablesToCamera");
      }

      return event;
   }
}
