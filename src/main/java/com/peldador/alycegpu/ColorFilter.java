package com.peldador.alycegpu;

/** Specifies color filters to apply to a video */
public enum ColorFilter {
    /** No color manipulation */
    NONE,

    /** Enables a sepia filter */
    SEPIA,

    /** Enables a grey scale filter */
    BLACKANDWHITE,

    /** Enables a retro filter */
    VINTAGE,

    /** Enables a selfie filter */
    SELFIE,

    /** Fight club filter */
    FIGHTCLUB,

    /** Makes colors vibrant */
    VIBRANT,

    /** Soft colors */
    SOFT,

    /** Monochrome */
    MONO,

}
