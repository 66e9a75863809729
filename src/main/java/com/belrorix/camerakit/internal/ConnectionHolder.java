package com.belrorix.camerakit.internal;

/**
 * The operation a core task hands its input to: applies the lens core's sound effects to an audio
 * frame and gives back the result (what SoundEffectOperation.applySoundEffects does).
 */
public interface ConnectionHolder {
    Object applySoundEffects(Object input);
}
