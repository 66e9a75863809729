package com.peldador.alycegpu;

/** Specifies video layout style(s) to layer on top of a video */
public enum VideoStyle {
    /** Standard classic layout */
    CLASSIC,

    /** Oslo layout */
    OSLO,

    /** Rio layout */
    RIO,

    /** Petra layout */
    PETRA,

    /** Paris layout */
    PARIS,

}
