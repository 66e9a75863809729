/*
 * Task that runs the pipeline session's early setup. When the pipeline's setup mode is
 * EARLY_SETUP_AND_START, it also starts the session.
 */
package unnamed;

import java.util.Arrays;

public final class EarlySetupRunnable implements Task {
    public final RecordingPipeline pipeline;

    public EarlySetupRunnable(RecordingPipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public final void run() {
        PipelineSession dispatcher;
        SetupLogger logger = SetupLogger.INSTANCE;
        PipelineSession session = this.pipeline.session;
        if (session != null) {
            Arrays.copyOf(new Object[0], 0);
            session.earlySetup.perform();
        }
        // The session is read again here instead of reusing the earlier local, so a null session
        // at this point skips start.
        if (SetupMode.EARLY_SETUP_AND_START == RecordingPipeline.getSetupMode(this.pipeline) && (dispatcher = this.pipeline.session) != null) {
            dispatcher.start();
        }
    }
}
