package unnamed;

/** The read side shared by {@link StickerImpressionEvent} and its builder. */
public interface StickerImpressionEventOrBuilder extends MessageLiteOrBuilder {
}
