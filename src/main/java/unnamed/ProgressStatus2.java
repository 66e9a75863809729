package unnamed;

/** The progress status of the {@link Status3} family. */
public abstract class ProgressStatus2 extends Status3 {
}
