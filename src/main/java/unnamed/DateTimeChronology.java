package unnamed;

/**
 * A chronology that instants are printed in.
 */
public interface DateTimeChronology {
}
