package unnamed;

/** A session of the recording pipeline: its early setup step, then its start. */
public abstract class PipelineSession {
    public final Step earlySetup;

    public PipelineSession(Step earlySetup) {
        this.earlySetup = earlySetup;
    }

    public abstract void start();

    /** Stops what start began; the session may be started again. */
    public abstract void stop();

    /** Frees what the session holds once it is stopped. */
    public abstract void release();

    /** Shuts down the codec the session ran. */
    public abstract void shutdown();

    /** One setup step. */
    public interface Step {
        void perform();
    }
}
