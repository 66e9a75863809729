package unnamed;

/** The read side shared by {@link StickerSupertagEvent} and its builder. */
public interface StickerSupertagEventOrBuilder extends MessageLiteOrBuilder {
}
