package unnamed;

/**
 * What the Bitmoji bridge publishes on its requests: a sticker to show ({@link Sticker}), or a
 * request for the user's Bitmoji info.
 */
public abstract class StickerEvent {
}
