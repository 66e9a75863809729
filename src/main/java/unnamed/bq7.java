package unnamed;

/** Loads resources through a class loader. */
public final class bq7 {
    private final ClassLoader classLoader;

    public bq7(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    public static ClassLoader a(bq7 loader) {
        return loader.classLoader;
    }
}
