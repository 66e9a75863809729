/*
 * Comparable value that exposes a long millisecond count and the SettingsSource chronology used to
 * read it.
 */
package unnamed;

public interface Moment extends Comparable<Moment> {

	SettingsSource getChronology();

	long getMillis();
}
