package com.belrorix.camerakit.internal;

/**
 * A duration field that is another one (b) scaled, under the given duration type (c).
 */
public final class DelegatedDurationField extends CalendarDurationField {
    public final CalendarDurationField b;
    public final Object c;

    public DelegatedDurationField(CalendarDurationField field, Object durationType) {
        if (field == null) {
            throw new IllegalArgumentException("The field must not be null");
        }
        this.b = field;
        this.c = durationType;
    }
}
