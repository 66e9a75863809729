package com.belrorix.camerakit.internal;

/**
 * A calendar system; instants and fields are read in one.
 */
public abstract class Chronology {
}
