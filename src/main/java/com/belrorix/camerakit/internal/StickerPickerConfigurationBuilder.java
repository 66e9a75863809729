/*
 * Message builder that starts from the default StickerPickerConfiguration instance handed to
 * GeneratedMessageBase.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link StickerPickerConfiguration}. */
public final class StickerPickerConfigurationBuilder extends GeneratedMessageBase {
    public StickerPickerConfigurationBuilder() {
        super(StickerPickerConfiguration.getDefaultInstance());
    }
}
