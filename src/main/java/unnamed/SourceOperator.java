package unnamed;

/** A stream operator with one upstream source. */
public interface SourceOperator<T> {
}
