package unnamed;

/** The read side of the message and its builder. */
public interface LensIdMessageOrBuilder {
}
