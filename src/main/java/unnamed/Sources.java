package unnamed;

/** Suppliers made from providers. */
public final class Sources {

    private Sources() {
    }

    /** A supplier that asks the provider once, on its first get, and then keeps the value. */
    public static <T> Factory2<T> fromProvider(Factory2<T> provider) {
        return new Factory2<T>() {
            private volatile boolean initialized;
            private T value;

            @Override
            public T get() {
                if (!initialized) {
                    synchronized (this) {
                        if (!initialized) {
                            value = provider.get();
                            initialized = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
