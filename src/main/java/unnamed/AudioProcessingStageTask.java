/*
 * Builds the audio processing stage for a recording session when the task runs, and stores it on
 * the session, or stores null when the session's configuration has no audio settings.
 */
package unnamed;

public final class AudioProcessingStageTask implements Task {
   public final SessionBuilder session;

   public AudioProcessingStageTask(SessionBuilder session) {
      this.session = session;
   }

   @Override
   public final void run() {
      MainThreadMarker marker = MainThreadMarker.INSTANCE;
      SessionBuilder session = this.session;
      RecorderConfiguration config = session.config;
      ProcessingStage stage = null;
      // A session whose config was never set is reported as an uninitialized error instead of
      // producing a stage.
      if (config == null) {
         Preconditions.throwUninitialized("config");
         throw null;
      } else {
         AudioConfiguration audioConfiguration = config.audioConfiguration;
         if (audioConfiguration != null) {
            stage = new ProcessingStage(session.parent.executor, audioConfiguration);
         }

         session.processingStage = stage;
      }
   }
}
