/*
 * An empty interface: it declares only a type and no methods.
 */
package unnamed;

public interface CompletableProvider {
}
