package unnamed;

/** The read side shared by {@link SnapViewEvent} and its builder. */
public interface SnapViewEventOrBuilder extends MessageLiteOrBuilder {
}
