package com.belrorix.camerakit.internal;

/** The caption shown on the first use of voice control. */
public enum VoiceMlFtueCaptionType {
    FTUE_CAPTION_V1
}
