/*
 * Action that, when run, removes its stored filter object from the owner's listeners collection.
 */
package unnamed;

public final class RemoveListenerTask2 implements NoArgAction {
   public final OneArgFunction filter;
   public final EffectThreadHolder owner;

   public RemoveListenerTask2(EffectThreadHolder owner, OneArgFunction filter) {
      this.owner = owner;
      this.filter = filter;
   }

   @Override
   public final void run() {
      this.owner.listeners.remove(this.filter);
   }
}
