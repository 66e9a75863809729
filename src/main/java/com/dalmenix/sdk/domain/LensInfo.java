/*
 * An immutable record of one lens: its id and eight feature flags. Each value is set once by the
 * constructor; each flag is read through its own getter.
 */
package com.dalmenix.sdk.domain;

/** What the lens core tells of a lens: its id and the features it uses. */
public final class LensInfo {
    /**
     * The only value read directly, since it has no getter. The constructor does not reject null.
     */
    public final String lensId;
    private final boolean supportsTouchApi;
    private final boolean supportsPresetApi;
    private final boolean supportsExternalImage;
    private final boolean touchBlocking;
    private final boolean audioEffect;
    private final boolean audioAnalysis;
    private final boolean bitmojiRequired;
    private final boolean redirectToBitmojiAppRequired;

    /**
     * Takes the arguments in field order. Every argument after the id is a boolean, so two swapped
     * arguments still compile and set the wrong flags.
     */
    public LensInfo(String lensId, boolean supportsTouchApi, boolean supportsPresetApi, boolean supportsExternalImage,
                    boolean touchBlocking, boolean audioEffect, boolean audioAnalysis, boolean bitmojiRequired,
                    boolean redirectToBitmojiAppRequired) {
        this.lensId = lensId;
        this.supportsTouchApi = supportsTouchApi;
        this.supportsPresetApi = supportsPresetApi;
        this.supportsExternalImage = supportsExternalImage;
        this.touchBlocking = touchBlocking;
        this.audioEffect = audioEffect;
        this.audioAnalysis = audioAnalysis;
        this.bitmojiRequired = bitmojiRequired;
        this.redirectToBitmojiAppRequired = redirectToBitmojiAppRequired;
    }

    public boolean supportsTouchApi() {
        return supportsTouchApi;
    }

    public boolean supportsPresetApi() {
        return supportsPresetApi;
    }

    public boolean supportsExternalImage() {
        return supportsExternalImage;
    }

    public boolean isTouchBlocking() {
        return touchBlocking;
    }

    public boolean hasAudioEffect() {
        return audioEffect;
    }

    public boolean hasAudioAnalysis() {
        return audioAnalysis;
    }

    public boolean isBitmojiRequired() {
        return bitmojiRequired;
    }

    /**
     * Set independently of bitmojiRequired, so either flag can be true without the other.
     */
    public boolean isRedirectToBitmojiAppRequired() {
        return redirectToBitmojiAppRequired;
    }
}
