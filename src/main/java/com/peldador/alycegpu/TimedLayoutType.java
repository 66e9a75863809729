package com.peldador.alycegpu;

/** Specifies types of lyric video layouts for single and duet videos */
public enum TimedLayoutType {
    /** Solo layout for the first input */
    FIRSTINPUTSOLO,

    /** Solo layout for the second input */
    SECONDINPUTSOLO,

    /** Duet layout */
    DUET,

}
