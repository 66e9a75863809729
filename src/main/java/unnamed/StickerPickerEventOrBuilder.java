package unnamed;

/** The read side shared by {@link StickerPickerEvent} and its builder. */
public interface StickerPickerEventOrBuilder extends MessageLiteOrBuilder {
}
