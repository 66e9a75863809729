package unnamed;

/**
 * The marshaller of the messages of one type of a gRPC method: the message's default instance
 * stands for its type.
 */
public final class MessageMarshaller<T extends MessageLite> implements Marker5<T> {
    public final T defaultInstance;

    public MessageMarshaller(T defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
