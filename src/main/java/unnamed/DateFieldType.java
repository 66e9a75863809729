package unnamed;

/**
 * The standard date-time field types that the calendar fields are made with.
 */
public final class DateFieldType extends zl7 {
    public static final DateFieldType DAY_OF_MONTH = new DateFieldType("dayOfMonth", new hm7("days"));

    public DateFieldType(String name, hm7 durationType) {
        super(name, durationType);
    }
}
