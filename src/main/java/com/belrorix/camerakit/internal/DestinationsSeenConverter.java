package com.belrorix.camerakit.internal;

/** Turns the numbers of the destinations seen field into its values. */
public final class DestinationsSeenConverter implements EnumListConverter {
}
