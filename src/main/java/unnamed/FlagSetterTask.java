/*
 * Pushes true into the owner's visibleStream each time it runs and carries no state of its own.
 */
package unnamed;

public final class FlagSetterTask implements Task {
   public final CarouselPipelineBuilder owner;

   @Override
   public final void run() {
      this.owner.visibleStream.accept(Boolean.valueOf(true));
   }

   public FlagSetterTask(CarouselPipelineBuilder owner) {
      this.owner = owner;
   }
}
