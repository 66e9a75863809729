/*
 * Empty interface with only a result type parameter, which Function12 extends.
 */
package unnamed;

public interface Function5<R> {
}
