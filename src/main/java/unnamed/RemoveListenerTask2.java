package unnamed;

public final class RemoveListenerTask2 implements lm6 {
   public final jc7 filter;
   public final EffectThreadHolder owner;

   public RemoveListenerTask2(EffectThreadHolder owner, jc7 filter) {
      this.owner = owner;
      this.filter = filter;
   }

   @Override
   public final void run() {
      this.owner.listeners.remove(this.filter);
   }
}
