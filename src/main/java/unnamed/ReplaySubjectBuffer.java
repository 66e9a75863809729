/*
 * Declares no members; it only types its values by T.
 */
package unnamed;

public interface ReplaySubjectBuffer<T> {
}
