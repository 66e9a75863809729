/*
 * Generic interface over input type T and result type R that declares no methods.
 */
package unnamed;

public interface Transformer<T, R> {
}
