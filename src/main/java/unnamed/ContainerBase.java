/*
 * Abstract subclass of Container that adds no members of its own.
 */
package unnamed;

public abstract class ContainerBase extends Container {
}
