/*
 * Fills, once at class load, a table from RemoteAssetType ordinals to the case numbers 1 to 6, one
 * for each of the six listed constants.
 */
package unnamed;

import com.dalmenix.sdk.domain.RemoteAssetType;

// Ordinal lookup table used by switches over RemoteAssetType.
public abstract class RemoteAssetTypeMap {
    /**
     * The array is sized to every enum constant, so a constant not assigned below keeps Java's
     * default 0, which no listed case uses.
     */
    public static final int[] $SwitchMap$com$dalmenix$sdk$domain$RemoteAssetType = new int[RemoteAssetType.values().length];

    static {
        // The case numbers follow the order of these assignments, not the ordinal values
        // themselves.
        $SwitchMap$com$dalmenix$sdk$domain$RemoteAssetType[RemoteAssetType.STATIC.ordinal()] = 1;
        $SwitchMap$com$dalmenix$sdk$domain$RemoteAssetType[RemoteAssetType.USER_GENERATED.ordinal()] = 2;
        $SwitchMap$com$dalmenix$sdk$domain$RemoteAssetType[RemoteAssetType.USER_GENERATED_V2.ordinal()] = 3;
        $SwitchMap$com$dalmenix$sdk$domain$RemoteAssetType[RemoteAssetType.URL.ordinal()] = 4;
        $SwitchMap$com$dalmenix$sdk$domain$RemoteAssetType[RemoteAssetType.DEVICE_DEPENDENT.ordinal()] = 5;
        $SwitchMap$com$dalmenix$sdk$domain$RemoteAssetType[RemoteAssetType.BITMOJI_DYNAMIC_ASSET.ordinal()] = 6;
    }
}
