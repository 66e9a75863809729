/*
 * Stateless singleton supplier that returns a new PublishSubject3 on every invoke call, so callers
 * never share a subject.
 */
package unnamed;

public final class ObjectFactory2 extends AbstractLambda implements ResultSupplier {

   public static final ObjectFactory2 INSTANCE;
   static {
      ObjectFactory2 instance = new ObjectFactory2();
      INSTANCE = instance;
   }

   public ObjectFactory2() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new PublishSubject3<>();
   }
}
