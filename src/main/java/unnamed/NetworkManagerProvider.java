/*
 * Singleton factory that makes sure scheduler setup has run before it asks for a scheduler named
 * android-network-manager on each get.
 */
package unnamed;

public final class NetworkManagerProvider<T> implements Factory2 {
    public static final NetworkManagerProvider INSTANCE = new NetworkManagerProvider<>();

    @Override
    public final Object get() {
        Schedulers schedulers = Schedulers.INSTANCE;
        SchedulerInitializer.ensureInitialized();
        return Schedulers.createNamed("android-network-manager");
    }
}
