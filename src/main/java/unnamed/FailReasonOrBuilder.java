package unnamed;

/** What FailReasonMessage and its builder both answer. */
public interface FailReasonOrBuilder {
}
