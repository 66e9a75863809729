package com.belrorix.camerakit.internal;

import unnamed.JodaDurationFieldType;
import unnamed.DateTimeFieldKind;

/**
 * The type of a date-time field as most of the field classes name it (the {@link DateTimeFieldKind} of the others):
 * its name, the duration type it counts in and rangeType, the duration type its values wrap in.
 */
public abstract class Chronology extends DateTimeFieldKind {
    public final JodaDurationFieldType rangeType;

    public Chronology(String name, JodaDurationFieldType durationType, JodaDurationFieldType rangeType) {
        super(name, durationType);
        this.rangeType = rangeType;
    }
}
