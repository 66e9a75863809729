/*
 * Abstract base that adds no members of its own to AssetSource.
 */
package unnamed;

public abstract class AbstractStateBase extends AssetSource {}
