package unnamed;

/** The recording pipeline: its session, its setup mode and how long its setup took. */
public final class RecordingPipeline {
    public PipelineSession session;
    public SetupMode setupMode;
    public final Timings timings = new Timings();

    public static SetupMode getSetupMode(RecordingPipeline pipeline) {
        return pipeline.setupMode;
    }

    /** Elapsed times of the pipeline's steps, in milliseconds. */
    public static final class Timings {
        public long elapsed;
    }
}
