package com.belrorix.camerakit.internal;

/**
 * A chronology of the compact calendar classes: gives the field of each type.
 */
public abstract class CompactChronology {
    public abstract DateTimeField a(DateTimeFieldType type);
}
