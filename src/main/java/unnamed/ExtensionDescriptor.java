package unnamed;

/**
 * Empty abstract base that carries only the type parameters for a containing message and a value
 * type.
 */
public abstract class ExtensionDescriptor<ContainingType extends MessageLite, Type> {
}
