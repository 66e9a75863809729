package unnamed;

/** A stream that a transformer gives out. */
public interface StreamOutput {
}
