package unnamed;

/** The read side shared by {@link ClientStateReport} and its builder. */
public interface ClientStateReportOrBuilder extends MessageLiteOrBuilder {
}
