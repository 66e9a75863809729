/*
 * Task that stores the time passed since startTime into the pipeline's timings.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedTimeUpdater2 implements Task {
    public final long startTime;
    public final RecordingPipeline pipeline;

    public ElapsedTimeUpdater2(RecordingPipeline pipeline, long j) {
        this.pipeline = pipeline;
        // startTime must be on the SystemClock.elapsedRealtime clock for the subtraction in run to
        // mean anything.
        this.startTime = j;
    }

    @Override
    public final void run() {
        this.pipeline.timings.elapsed = SystemClock.elapsedRealtime() - this.startTime;
    }
}
