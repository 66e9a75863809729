package com.peldador.android.network.models;

/**
 * The form in which the server sends a gift's animation: a Lottie version or a still image.
 */
public enum LottieAnimationVersion {
    V2,
    PNG
}
