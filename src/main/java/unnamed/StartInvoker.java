/*
 * Bound reference that calls start on its stage and returns the unit value.
 */
package unnamed;

public final class StartInvoker extends FunctionReference implements ResultSupplier {
   public final Object invoke() {
      ((ProcessingStage) this.receiver).start();
      return UnitValue.INSTANCE;
   }

   public StartInvoker(ProcessingStage stage) {
      super(0, stage, ProcessingStage.class, "start", "start()V", 0);
   }
}
