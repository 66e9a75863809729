/*
 * Ignores the accepted value and hands EmptyAction6.INSTANCE to the owner's subject through its a
 * method.
 */
package unnamed;

public final class ActionConsumer<T> implements RxConsumer {
   public final ActionHost owner;

   @Override
   public final void accept(Object o) {
      this.owner.subject.a(EmptyAction6.INSTANCE);
   }

   public ActionConsumer(ActionHost owner) {
      this.owner = owner;
   }
}
