package unnamed;

/** What StoreMessage and its builder both answer. */
public interface StoreMessageOrBuilder {
}
