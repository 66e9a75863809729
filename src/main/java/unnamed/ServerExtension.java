/*
 * Interface extending Disposer that declares no members of its own.
 */
package unnamed;

public interface ServerExtension extends Disposer {
}
