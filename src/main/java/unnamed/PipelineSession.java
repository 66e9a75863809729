package unnamed;

/** A session of the recording pipeline: its early setup step, then its start. */
public abstract class PipelineSession {
    public final Step earlySetup;

    public PipelineSession(Step earlySetup) {
        this.earlySetup = earlySetup;
    }

    public abstract void start();

    /** One setup step. */
    public interface Step {
        void perform();
    }
}
