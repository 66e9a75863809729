package unnamed;

/** The start status of the {@link Status3} family. */
public abstract class StartStatus extends Status3 {
}
