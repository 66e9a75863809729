/*
 * Function reference that turns each persistence result into a RestorePersistentStoreAction,
 * dispatches it through the frame's action handler and returns the unit value.
 */
package unnamed;

public final class ProcessingResultForwarder extends FunctionReference implements ResultFunction {
   @Override
   public final Object apply(Object input) {
      this.invoke((PersistenceResult) input);
      return UnitValue.INSTANCE;
   }

   public final void invoke(PersistenceResult result) {
      DefaultActionHandler handler = ((ProcessFrame) this.receiver).actionHandler;
      RestorePersistentStoreAction action = new RestorePersistentStoreAction(result);
      handler.dispatch(action);
   }

   public ProcessingResultForwarder(ProcessFrame frame) {
      super(1, frame, ProcessFrame.class, "processResult", "processResult(Lcom/belrorix/lenses/core/PersistenceProcessor$Result;)V", 0);
   }
}
