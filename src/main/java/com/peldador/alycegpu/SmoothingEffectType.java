package com.peldador.alycegpu;

/** Specifies types of smoothing to apply to a video */
public enum SmoothingEffectType {
    /** No smoothing */
    NONE,

    /** Simple smoothing */
    SIMPLE,

    /** Complex smoothing */
    COMPLEX,

}
