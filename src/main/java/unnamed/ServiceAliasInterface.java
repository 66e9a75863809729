/*
 * Marker interface that only inherits the Disposer contract.
 */
package unnamed;

public interface ServiceAliasInterface extends Disposer {
}
