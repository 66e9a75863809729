/*
 * Stateless shared mapper from a lens state to a stream of events for attaching the carousel.
 */
package unnamed;

public final class CarouselAttachMapper<T, R> implements ThrowingFunction {
   public static final CarouselAttachMapper INSTANCE = new CarouselAttachMapper<>();

   @Override
   public final Object apply(Object object) {
      LensState lensState = (LensState)object;
      // The activated state, matched by equality, emits one enable event. Any deactivated lens
      // emits a disable event together with the stop state. Every other state maps to the empty
      // stream.
      return Preconditions.areEqual(lensState, ActivatedState.INSTANCE)?Observable2.just(new EnableEvent("AttachCarouselAndSnappablesToCamera")):((lensState instanceof DeactivatedLens)? Observable2.justWith(new DisableEvent("AttachCarouselAndSnappablesToCamera"), StopState.INSTANCE) :Preconditions2.requireNonNull(EmptyObservable2.EMPTY));
   }
}
