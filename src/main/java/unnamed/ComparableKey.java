/*
 * Marker interface with no members, typed by a self-comparable parameter.
 */
package unnamed;

public interface ComparableKey<T extends Comparable<? super T>> {}
