package unnamed;

public final class ReleaseRunnable2 implements Task {
    public final RecordingPipeline $task;

    @Override
    public final void run() {
        // Teardown depends on the setup mode. A null session is skipped, and modes not listed do
        // nothing.
        switch (RecordingPipeline.getSetupMode(this.$task)) {
            // Stops and releases the recognizer, then shuts down the same field as a codec
            // session.
            case EARLY_SETUP_AND_START:
                PipelineSession recognizerSession = this.$task.session;
                if (recognizerSession != null) {
                    recognizerSession.stop();
                    recognizerSession.release();
                }
                PipelineSession codecSession = this.$task.session;
                if (codecSession != null) {
                    codecSession.shutdown();
                    return;
                }
                return;
            // This mode only stops the session; it does not release it.
            case EARLY_SETUP_CODEC:
                PipelineSession setupSession = this.$task.session;
                if (setupSession != null) {
                    setupSession.stop();
                    return;
                }
                return;
            // Stops and releases the session, and does not shut it down.
            case LEGACY:
                PipelineSession legacySession = this.$task.session;
                if (legacySession != null) {
                    legacySession.stop();
                    legacySession.release();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public ReleaseRunnable2(RecordingPipeline pipeline) {
        this.$task = pipeline;
    }
}
