/*
 * Value holder for an optional background colour resource id. null means unset; two unset
 * configurations compare equal and both hash to 0.
 */
package com.belrorix.camerakit.internal;

public final class Configuration {
    public final Integer backgroundColorRes;

    public Configuration(Integer backgroundColorRes) {
        this.backgroundColorRes = backgroundColorRes;
    }

    public final Integer getBackgroundColorRes() {
        return backgroundColorRes;
    }

    @Override
    public final String toString() {
        return StringBuilders.newBuilder("Configuration(backgroundColorRes=").append(backgroundColorRes).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Configuration)) return false;
        Configuration configuration = (Configuration) other;
        if (!Intrinsics2.areEqual(backgroundColorRes, configuration.backgroundColorRes)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only this one field, which keeps it consistent with equals.
        return backgroundColorRes == null ? 0 : backgroundColorRes.hashCode();
    }
}
