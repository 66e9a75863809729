package com.belrorix.camerakit.internal;

/** Turns the numbers of the destinations available field into its values. */
public final class DestinationsAvailableConverter implements EnumListConverter {
}
