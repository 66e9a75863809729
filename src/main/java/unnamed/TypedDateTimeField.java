/*
 * Gives a date-time field a required kind, checked when it is built, and a toString that shows
 * that kind in brackets.
 */
package unnamed;

/**
 * Base of date-time fields of a given type.
 */
public abstract class TypedDateTimeField extends DateTimeField {
    public final DateTimeFieldKind type;

    public TypedDateTimeField(DateTimeFieldKind type) {
        // A null kind is refused here, so toString and every other reader of type always sees a
        // value.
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
