package unnamed;

/** The read side shared by {@link EncryptedKeyMessage} and its builder. */
public interface EncryptedKeyMessageOrBuilder extends MessageLiteOrBuilder {
}
