/*
 * Each get calls TracingSetup.init and returns a new TracingThreadPoolExecutor labelled network.
 */
package unnamed;

public final class NetworkProvider<T> implements Factory2 {
    public static final NetworkProvider INSTANCE = new NetworkProvider<>();

    @Override
    public final Object get() {
        TracingSetup.init();
        return new TracingThreadPoolExecutor("network");
    }
}
