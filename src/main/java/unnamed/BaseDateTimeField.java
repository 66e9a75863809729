package unnamed;

import com.belrorix.camerakit.internal.DurationField;

/**
 * The base of the date-time fields of a given type ({@link zn7}) as the field classes with long names
 * have it: getDurationField() is the duration the field counts in.
 */
public abstract class BaseDateTimeField extends zn7 {
    public BaseDateTimeField(zl7 type) {
        super(type);
    }

    public abstract DurationField getDurationField();
}
