/*
 * Interface extending Disposer that declares no members of its own.
 */
package unnamed;

public interface ClientExtension extends Disposer {
}
