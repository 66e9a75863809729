/*
 * Marker interface for priorities that compare only against other Priority2 values.
 */
package unnamed;

public interface Priority2 extends Comparable<Priority2> {
}
