package unnamed;

/** Base of the extensions. */
public abstract class ExtensionBase {
}
