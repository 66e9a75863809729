package unnamed;

/**
 * Base of the protobuf copy's messages that an {@link AbstractMessageBuilder} builds; the builder's
 * type bound names it.
 */
public abstract class AbstractMessage<MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
        implements MessageLite {
}
