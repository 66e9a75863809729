/*
 * Marker interface that adds nothing to Disposer, so implementors only need Disposer's members.
 */
package unnamed;

public interface DisposerListener extends Disposer {
}
