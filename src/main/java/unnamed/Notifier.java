/*
 * Interface that declares no members of its own beyond those inherited from Disposer.
 */
package unnamed;

public interface Notifier extends Disposer {
}
