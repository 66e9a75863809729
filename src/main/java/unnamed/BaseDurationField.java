package unnamed;

import java.io.Serializable;

/**
 * Duration field that is always precise and reports its duration type.
 */
public abstract class BaseDurationField extends AbstractDurationField implements Serializable {

    /**
     * The duration type for this field.
     */
    public final JodaDurationFieldType type;


    /**
     * Constructor.
     *
     * @param type the duration type
     * @throws IllegalArgumentException if type is null
     */
    public BaseDurationField(JodaDurationFieldType type) {
        if (type == null) {
            throw new IllegalArgumentException("The type must not be null");
        }
        this.type = type;
    }


    /**
     * Returns the duration type of this field.
     *
     * @return the duration type
     */
    @Override
    public final JodaDurationFieldType a() {
        return type;
    }

    /**
     * This method always returns true.
     *
     * @return <code>true</code>
     */
    @Override
    public final boolean b() {
        return true;
    }

    /**
     * Compares the unit lengths of this field and the given one.
     *
     * @param durationField the field to compare to
     * @return 0 if both units are equal, -1 if this unit is shorter, 1 if it is longer
     */
    @Override
    public int compareTo(DurationField2 durationField) {
        long otherMillis = durationField.getUnitMillis();
        long thisMillis = d();
        if (thisMillis == otherMillis) {
            return 0;
        }
        if (thisMillis < otherMillis) {
            return -1;
        }
        return 1;
    }

    @Override
    public String toString() {
        return "DurationField[" + type.m + ']';
    }

}
