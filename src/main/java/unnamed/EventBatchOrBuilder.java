package unnamed;

/** What EventBatch and its builder both answer. */
public interface EventBatchOrBuilder {
}
