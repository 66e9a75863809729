package unnamed;

/** What FailureReason and its builder both answer. */
public interface FailureReasonOrBuilder {
}
