/*
 * Marker interface that extends Disposer and adds no members.
 */
package unnamed;

public interface DisposerExtension extends Disposer {
}
