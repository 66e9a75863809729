package unnamed;

/** What LensUsageEvent and its builder both answer. */
public interface LensUsageEventOrBuilder {
}
