/*
 * Abstract type that adds no members of its own to LensHolderBase.
 */
package unnamed;

public abstract class AbstractLensHolder extends LensHolderBase {
}
