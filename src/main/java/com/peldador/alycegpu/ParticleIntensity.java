package com.peldador.alycegpu;

/** Specifies levels of quantity and intensity for particle effects */
public enum ParticleIntensity {
    /** Specifies no emission of particles */
    NONE,

    /** Specifies a lower quantity and intensity for particle effects */
    LOW,

    /** Specifies a medium quantity and intensity for particle effects */
    MEDIUM,

    /** Specifies a higher quantity and intensity for particle effects */
    HIGH,

}
