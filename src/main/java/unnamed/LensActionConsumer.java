/*
 * Turns each accepted LensSelection into an OpenLensEvent for the same lens id and passes it to
 * the owner presenter's action consumer.
 */
package unnamed;

public final class LensActionConsumer<T> implements ValueConsumer2 {
   public final LensActionBinding owner;

   public LensActionConsumer(LensActionBinding owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      // The value must be a LensSelection; any other type fails the cast.
      NonEmptyString lensId = ((LensSelection) value).lensId;
      this.owner.presenter.actions.consumer().accept(new OpenLensEvent(lensId));
   }
}
