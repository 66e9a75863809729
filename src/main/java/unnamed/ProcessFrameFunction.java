/*
 * Bound reference to a FrameProcessor's processFrame; invoke runs it on the receiver, passing that
 * receiver's current frame field.
 */
package unnamed;

public final class ProcessFrameFunction extends FunctionReference2 implements ResultSupplier {
   public ProcessFrameFunction(FrameProcessor processor) {
      super(0, processor, FrameProcessor.class, "processFrame",
              "processFrame()Lcom/dorberel/mediaengine/pipeline/Stage$ProcessResult;", 0);
   }

   @Override
   public final Object invoke() {
      BaseFrameProcessor processor = (FrameProcessor) this.receiver;
      return processor.processFrame(processor.frame);
   }
}
