package unnamed;

/** The end status of the {@link Status3} family. */
public abstract class EndStatus extends Status3 {
}
