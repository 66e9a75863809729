/*
 * Empty generic interface; its type parameter constrains nothing here.
 */
package unnamed;

public interface Marker5<T> {
}
