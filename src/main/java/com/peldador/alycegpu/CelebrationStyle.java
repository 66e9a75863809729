package com.peldador.alycegpu;

/** Specifies celebration style(s) to layer on top of a video */
public enum CelebrationStyle {
    /** No celebration */
    NONE,

    /** Generic confetti */
    CONFETTI,

    /** Fireworks */
    FIREWORKS,

    /** Center pull */
    CENTERPULL,

}
