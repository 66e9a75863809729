/*
 * Interface declaring no methods, typed by an Extendable parameter.
 */
package unnamed;

public interface Extension<T extends Extendable> {
}
