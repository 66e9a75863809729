/*
 * Shared factory whose get() returns the scheduler that Schedulers.named gives for "db writer".
 */
package unnamed;

public final class DbWriterSupplier<T> implements Factory2 {
    public static final DbWriterSupplier INSTANCE = new DbWriterSupplier<>();

    @Override
    public final Object get() {
        Schedulers schedulers = Schedulers.INSTANCE;
        return Schedulers.named("db writer");
    }
}
