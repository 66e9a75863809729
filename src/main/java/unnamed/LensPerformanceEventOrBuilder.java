package unnamed;

/** The read side shared by {@link LensPerformanceEvent} and its builder. */
public interface LensPerformanceEventOrBuilder extends MessageLiteOrBuilder {
}
