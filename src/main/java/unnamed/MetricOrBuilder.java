package unnamed;

/** What Metric and its builder both answer. */
public interface MetricOrBuilder {
}
