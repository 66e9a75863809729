/*
 * Each invoke returns a new PublishSubject3, so callers sharing INSTANCE still get separate
 * subjects.
 */
package unnamed;

public final class ObjectSupplier extends AbstractLambda implements ResultSupplier {
   public static final ObjectSupplier INSTANCE = new ObjectSupplier();

   public ObjectSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new PublishSubject3<>();
   }
}
