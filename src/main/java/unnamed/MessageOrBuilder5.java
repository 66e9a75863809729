package unnamed;

/** The read side shared by {@link SpectaclesTransferEvent} and its builder. */
public interface MessageOrBuilder5 extends MessageLiteOrBuilder {
}
