/*
 * Stand-in for the native video-style renderer's per-frame state (see ClientPreviewRenderer).
 */
package com.peldador.alycegpu;

/** The values a frame is rendered with: time, the chosen style input and the voice level. */
public final class RendererState {
    private float currentTime;
    private int userInputIndex;
    private float vocalsIntensity;

    public void setCurrentTime(float currentTime) {
        this.currentTime = currentTime;
    }

    public void setUserInputIndex(int userInputIndex) {
        this.userInputIndex = userInputIndex;
    }

    public void setVocalsIntensity(float vocalsIntensity) {
        this.vocalsIntensity = vocalsIntensity;
    }
}
