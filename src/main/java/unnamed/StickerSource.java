package unnamed;

/**
 * A source of stickers, as a StickerAssetProvider gives it.
 */
public interface StickerSource {
}
