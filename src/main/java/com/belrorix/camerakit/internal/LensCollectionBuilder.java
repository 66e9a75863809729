package com.belrorix.camerakit.internal;

/**
 * The builder of a {@link LensCollection}.
 */
public final class LensCollectionBuilder extends AbstractMessageParser {
    public LensCollectionBuilder() {
        super(LensCollection.getDefaultInstance());
    }
}
