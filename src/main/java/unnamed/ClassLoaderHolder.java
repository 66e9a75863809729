/*
 * Wraps a class loader; the static accessor a reads it back from a given holder.
 */
package unnamed;

/** Loads resources through a class loader. */
public final class ClassLoaderHolder {
    private final ClassLoader classLoader;

    public ClassLoaderHolder(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    public static ClassLoader a(ClassLoaderHolder loader) {
        return loader.classLoader;
    }
}
