package unnamed;

/**
 * Loads the native libraries of the network stack. The native lens core is not part of this build
 * (its Java side is a stand-in), so loading records that it was asked and loads nothing.
 */
public final class NativeLibraries {
    private static volatile boolean loaded;

    private NativeLibraries() {
    }

    public static void load() {
        loaded = true;
    }
}
