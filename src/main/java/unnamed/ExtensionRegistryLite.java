package unnamed;

/**
 * The extensions known when parsing messages of the protobuf copy. The copy's messages declare no
 * extensions, so the one registry in use is the empty one.
 */
public final class ExtensionRegistryLite {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    private ExtensionRegistryLite() {
    }

    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }
}
