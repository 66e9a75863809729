/*
 * Supplier whose invoke reads owner.events.get() on each call. It therefore returns whatever the
 * TrackingController holds at that moment.
 */
package unnamed;

public final class ComponentProvider9 extends AbstractLambda implements ResultSupplier {
   public final TrackingController owner;

   @Override
   public final Object invoke() {
      return this.owner.events.get();
   }

   public ComponentProvider9(TrackingController owner) {
      super(0);
      this.owner = owner;
   }
}
