package unnamed;

/** The read side shared by {@link BitmojiShopSessionMessage} and its builder. */
public interface BitmojiShopSessionMessageOrBuilder extends MessageLiteOrBuilder {
}
