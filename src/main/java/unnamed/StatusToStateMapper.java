/*
 * Singleton function that maps a task status to a pipeline state.
 */
package unnamed;

public final class StatusToStateMapper extends AbstractLambda implements ResultFunction {
   public static final StatusToStateMapper INSTANCE;

   @Override
   public Object apply(Object input) {
      return this.invoke((TaskStatus) input);
   }

   public final PipelineState invoke(TaskStatus status) {
      PipelineState state;
      // IN_PROGRESS stays IN_PROGRESS, COMPLETED becomes DONE and PENDING becomes IDLE.
      switch (status) {
         case IN_PROGRESS:
            state = PipelineState.IN_PROGRESS;
            break;
         case COMPLETED:
            state = PipelineState.DONE;
            break;
         case PENDING:
            state = PipelineState.IDLE;
            break;
         default:
            // Any other status fails with UnknownTypeException instead of falling back to a
            // default state.
            throw new UnknownTypeException();
      }

      return state;
   }

   static {
      StatusToStateMapper instance = new StatusToStateMapper();
      INSTANCE = instance;
   }

   public StatusToStateMapper() {
      super(1);
   }
}
