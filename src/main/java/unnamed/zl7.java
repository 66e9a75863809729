package unnamed;

/**
 * The type of a date-time field: its name and the duration type it counts in. e is the year, k the week
 * of the week-based year.
 */
public class zl7 {
    public static final zl7 e = new zl7("year", new hm7("years"));
    public static final zl7 k = new zl7("weekOfWeekyear", new hm7("weeks"));

    public final String name;
    public final hm7 durationType;

    public zl7(String name, hm7 durationType) {
        this.name = name;
        this.durationType = durationType;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
