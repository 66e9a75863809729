package unnamed;

/** Parses messages of one type; the type that generated messages name their parser by. */
public interface Parser<MessageType> extends MessageParser<MessageType> {
}
