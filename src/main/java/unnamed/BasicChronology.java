package unnamed;

/**
 * A year-based chronology: a(instant) the year, b(year) its first instant, c(year) whether it is a leap
 * year, d(instant, year) the instant moved to that year, b(instant) the week-based year, b(instant, year)
 * the week of it, a(year) its number of weeks; h is the years field, j the weeks field.
 */
public abstract class BasicChronology {
    public AbstractDurationField h;
    public AbstractDurationField j;

    public abstract int a(long instant);

    public abstract long b(int year);

    public abstract boolean c(int year);

    public abstract long d(long instant, int year);

    public abstract int b(long instant);

    public abstract int b(long instant, int year);

    public abstract int a(int weekyear);
}
