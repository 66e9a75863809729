package unnamed;

/**
 * Base of date-time fields of a given type.
 */
public abstract class zn7 extends DateTimeField {
    public final zl7 type;

    public zn7(zl7 type) {
        if (type == null) {
            throw new IllegalArgumentException("The type must not be null");
        }
        this.type = type;
    }

    @Override
    public String toString() {
        return "DateTimeField[" + this.type + ']';
    }
}
