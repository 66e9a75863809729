package unnamed;

/** The default provider of component factories. */
public final class ComponentFactoryDefaults {
}
