/*
 * Base date-time field that stores a fixed offset; at construction it wraps itself in a duration
 * field of the chronology's duration type.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public abstract class OffsetDurationField extends BaseDateTimeField {
    public final long offset;
    public final DurationField durationField;

    public OffsetDurationField(Chronology chronology, long offset) {
        super(chronology);
        this.offset = offset;
        this.durationField = new ZonedField(this, chronology.durationType);
    }

    @Override
    public final DurationField getDurationField() {
        return this.durationField;
    }

    /**
     * Each subclass defines how an offset is added to an instant.
     */
    public abstract long addOffset(long instant, long offset);
}
