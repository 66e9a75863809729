package unnamed;

/** Whether a source's content is available, still pending, or unavailable. */
public abstract class SourceStatus {
}
