package com.belrorix.camerakit.internal;

import unnamed.hm7;
import unnamed.zl7;

/**
 * The type of a date-time field as most of the field classes name it (the {@link zl7} of the others):
 * its name, the duration type it counts in and rangeType, the duration type its values wrap in.
 */
public abstract class Chronology extends zl7 {
    public final hm7 rangeType;

    public Chronology(String name, hm7 durationType, hm7 rangeType) {
        super(name, durationType);
        this.rangeType = rangeType;
    }
}
