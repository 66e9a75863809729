/*
 * Consumer of BaseShownState values that also exposes a stream of StickerSource values.
 */
package unnamed;

public interface StickerAssetProvider extends ValueConsumer2<BaseShownState> {

  Observable2<StickerSource> getStickerSource();
}
