package com.peldador.alycegpu;

/** Specifies lyric video style(s) to layer on top of a video */
public enum LyricVideoStyle {
    /** No lyrics specified */
    NONE,

    /** Comfort style */
    COMFORT,

    /** Edge style */
    EDGE,

    /** Love style */
    LOVE,

    /** Party style */
    PARTY,

}
