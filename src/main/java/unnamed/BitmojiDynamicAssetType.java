/*
 * Singleton asset-source marker whose only behavior is reporting the fixed label
 * BitmojiDynamicAsset as its text.
 */
package unnamed;

public final class BitmojiDynamicAssetType extends AssetSource {

	@Override
	public final String toString() {
		return "BitmojiDynamicAsset";
	}

	public static final BitmojiDynamicAssetType INSTANCE = new BitmojiDynamicAssetType();

}
