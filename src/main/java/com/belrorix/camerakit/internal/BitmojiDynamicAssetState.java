/*
 * Stateless marker state shared through INSTANCE, whose only behaviour is the fixed name its
 * toString returns.
 */
package com.belrorix.camerakit.internal;

public final class BitmojiDynamicAssetState extends AbstractPrimitiveBase {

    public static final BitmojiDynamicAssetState INSTANCE = new BitmojiDynamicAssetState();

    public BitmojiDynamicAssetState() {
        super(0);
    }

    @Override
    public final String toString() {
        return "BitmojiDynamicAsset";
    }
}
