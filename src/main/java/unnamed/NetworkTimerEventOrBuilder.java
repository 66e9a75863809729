package unnamed;

/** The read side shared by {@link NetworkTimerEvent} and its builder. */
public interface NetworkTimerEventOrBuilder extends MessageLiteOrBuilder {
}
