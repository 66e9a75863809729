package com.belrorix.camerakit.internal;

/** Turns the numbers of an enum field into its values. */
public interface EnumConverter {
}
