/*
 * Interface extending Disposer that declares no methods of its own.
 */
package unnamed;

public interface Connectable extends Disposer {
}
