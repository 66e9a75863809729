package unnamed;

/** A message of the protobuf copy. */
public interface MessageLite {

    /** Builds a message of the protobuf copy ({@link AbstractMessageBuilder} is its base). */
    interface Builder extends MessageLiteOrBuilder {
    }
}
