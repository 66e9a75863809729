package unnamed;

public final class ReleaseRunnable2 implements Task {
    public final QualityOwner $task;

    @Override
    public final void run() {
        // Teardown depends on the setup mode. A null session is skipped, and modes not listed do
        // nothing.
        switch (QualityOwner.getSetupMode(this.$task)) {
            // Stops and releases the recognizer, then shuts down the same field as a codec
            // session.
            case EARLY_SETUP_AND_START:
                RecognizerSession recognizerSession = this.$task.recognizer;
                if (recognizerSession != null) {
                    recognizerSession.stop();
                    recognizerSession.release();
                }
                CodecSession codecSession = this.$task.recognizer;
                if (codecSession != null) {
                    codecSession.shutdown();
                    return;
                }
                return;
            // This mode only stops the session; it does not release it.
            case EARLY_SETUP_CODEC:
                RecognizerSession setupSession = this.$task.recognizer;
                if (setupSession != null) {
                    setupSession.stop();
                    return;
                }
                return;
            // Stops and releases the session, and does not shut it down.
            case LEGACY:
                RecognizerSession legacySession = this.$task.recognizer;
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

    public ReleaseRunnable2(QualityOwner qualityOwner) {
        this.$task = qualityOwner;
    }
}
