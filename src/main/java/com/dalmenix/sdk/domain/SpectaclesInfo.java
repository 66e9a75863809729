package com.dalmenix.sdk.domain;

/** The spectacles that a frame comes from, by their version. */
public final class SpectaclesInfo {
    private final SpectaclesVersion spectaclesVersion;

    public SpectaclesInfo(SpectaclesVersion spectaclesVersion) {
        this.spectaclesVersion = spectaclesVersion;
    }

    public SpectaclesVersion getSpectaclesVersion() {
        return spectaclesVersion;
    }

    /** The spectacles' versions that the callers tell apart. */
    public enum SpectaclesVersion {
        NEWPORT
    }
}
