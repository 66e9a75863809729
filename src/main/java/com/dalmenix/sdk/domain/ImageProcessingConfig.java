package com.dalmenix.sdk.domain;

/** How the lens core processes a frame: the spectacles it comes from, if any. */
public final class ImageProcessingConfig {
    private final SpectaclesInfo spectaclesInfo;

    public ImageProcessingConfig(SpectaclesInfo spectaclesInfo) {
        this.spectaclesInfo = spectaclesInfo;
    }

    public SpectaclesInfo getSpectaclesInfo() {
        return spectaclesInfo;
    }
}
