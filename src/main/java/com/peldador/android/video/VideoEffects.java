package com.peldador.android.video;

/**
 * The video effects a recording can be made with.
 */
public class VideoEffects {
    /** How strongly an effect is applied. */
    public enum Intensity {
        OFF
    }
}
