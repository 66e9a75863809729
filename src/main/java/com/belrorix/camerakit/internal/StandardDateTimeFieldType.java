package com.belrorix.camerakit.internal;

/**
 * A date-time field type that formatters print.
 */
public class StandardDateTimeFieldType extends DateTimeFieldType {
    public StandardDateTimeFieldType(String name, String durationType) {
        super(name, durationType);
    }
}
