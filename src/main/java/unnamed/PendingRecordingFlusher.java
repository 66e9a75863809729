/*
 * Zero-argument supplier that narrows the pipeline outputs to PipelineOutput instances flagged
 * pending. For each such output it reads the recorder value and calls stopRecording on the
 * pipeline. It returns the unit value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class PendingRecordingFlusher extends AbstractLambda implements ResultSupplier {
    public final RecordingPipeline pipeline;

    @Override
    public final Object invoke() {
        Iterable iterable = this.pipeline.outputs;
        ArrayList outputs = new ArrayList<>();
        for (Object obj : iterable) {
            // Outputs of any other type are ignored.
            if (obj instanceof PipelineOutput) {
                outputs.add(obj);
            }
        }
        ArrayList pending = new ArrayList<>();
        Iterator iterator = outputs.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((PipelineOutput) next).pending) {
                pending.add(next);
            }
        }
        // stopRecording runs once per pending output, so with no pending outputs it is not called
        // at all.
        for (Object output : pending) {
            this.pipeline.recorder.getValue();
            StopReason stopReason = StopReason.CODEC_EXHAUSTED;
            RecorderState recorderState = RecorderState.RECORDING;
            RecordingPipeline.stopRecording(this.pipeline);
        }
        return UnitValue.INSTANCE;
    }

    public PendingRecordingFlusher(RecordingPipeline pipeline) {
        super(0);
        this.pipeline = pipeline;
    }
}
