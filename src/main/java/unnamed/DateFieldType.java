package unnamed;

/**
 * The standard date-time field types that the calendar fields are made with.
 */
public final class DateFieldType extends DateTimeFieldKind {
    public static final DateFieldType DAY_OF_MONTH = new DateFieldType("dayOfMonth", new JodaDurationFieldType("days"));

    public DateFieldType(String name, JodaDurationFieldType durationType) {
        super(name, durationType);
    }
}
