package unnamed;

/** What SessionSummary and its builder both answer. */
public interface SessionSummaryOrBuilder {
}
