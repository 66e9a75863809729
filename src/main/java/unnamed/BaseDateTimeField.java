package unnamed;

import com.belrorix.camerakit.internal.DurationField;

/**
 * The base of the date-time fields of a given type ({@link TypedDateTimeField}) as the field classes with long names
 * have it: getDurationField() is the duration the field counts in.
 */
public abstract class BaseDateTimeField extends TypedDateTimeField {
    public BaseDateTimeField(DateTimeFieldKind type) {
        super(type);
    }

    public abstract DurationField getDurationField();
}
