/*
 * Factory singleton whose get returns Schedulers.createScheduler("feature-db-writer") on each
 * call; this class caches nothing.
 */
package unnamed;

public final class FeatureDbWriterProvider<T> implements Factory2 {

    @Override
    public final Object get() {
        Schedulers schedulers = Schedulers.INSTANCE;
        return Schedulers.createScheduler("feature-db-writer");
    }

    public static final FeatureDbWriterProvider INSTANCE = new FeatureDbWriterProvider<>();
}
