/*
 * A bound reference to a stage's processFrame that calls it on the stored stage each time invoke
 * runs and returns its result.
 */
package unnamed;

public final class ProcessFrameInvoker extends FunctionReferenceBase implements ResultSupplier {

    public ProcessFrameInvoker(ProcessingStage stage) {
        super(0, stage, ProcessingStage.class, "processFrame", "processFrame()Lcom/dorberel/mediaengine/pipeline/Stage$ProcessResult;", 0);
    }

    @Override
    public final Object invoke() {
        return ((ProcessingStage) this.receiver).processFrame();
    }
}
