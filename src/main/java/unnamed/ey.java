package unnamed;

/** Parser of a generated message type. */
public interface ey<MessageType> extends MessageParser<MessageType> {
}
