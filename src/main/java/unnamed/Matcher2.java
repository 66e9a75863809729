/*
 * Extends Consumer2 with a boolean test that decides whether an item matches.
 */
package unnamed;

public interface Matcher2<T> extends Consumer2<T> {

   boolean matches(T item);
}
