package unnamed;

/**
 * The type of a date-time field: its name and the duration type it counts in. e is the year, k the week
 * of the week-based year.
 */
public class DateTimeFieldKind {
    public static final DateTimeFieldKind e = new DateTimeFieldKind("year", new JodaDurationFieldType("years"));
    public static final DateTimeFieldKind k = new DateTimeFieldKind("weekOfWeekyear", new JodaDurationFieldType("weeks"));

    public final String name;
    public final JodaDurationFieldType durationType;

    public DateTimeFieldKind(String name, JodaDurationFieldType durationType) {
        this.name = name;
        this.durationType = durationType;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
