package unnamed;

/** The read side shared by {@link StickerSearchEvent} and its builder. */
public interface StickerSearchEventOrBuilder extends MessageLiteOrBuilder {
}
