/*
 * Task that builds the owner's async encoding components. It takes the owner's encoder, wraps it
 * in a video MuxerPipeline configured with the owner's output config, creates a FrameCompositor,
 * and stores all three in owner.asyncComponents.
 */
package unnamed;

public final class PlaybackStartTask implements Task {
   public final RecordingSession owner;

   @Override
   public final void run() {
      AsyncEncoderName encoderFactory = AsyncEncoderName.INSTANCE;
      AsyncVideoEncoder encoder = this.owner.getEncoder();
      MuxerPipeline muxer = new MuxerPipeline(encoder, new ComponentProvider12<>(this), TrackType.VIDEO, RecordingSession.getOutputConfig(this.owner), null);
      FrameCompositor compositor = new FrameCompositor(this);
      this.owner.asyncComponents = new AsyncModeComponents(encoder, muxer, compositor);
   }

   public PlaybackStartTask(RecordingSession owner) {
      this.owner = owner;
   }
}
