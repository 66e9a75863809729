package com.belrorix.camerakit.internal;

/**
 * A partial date-time with its field values: b(type) tells whether it holds the field, a(type) its value.
 */
public abstract class AbstractPartial implements DateTimePartial {
    public abstract boolean b(DateTimeFieldType type);

    public abstract int a(DateTimeFieldType type);
}
